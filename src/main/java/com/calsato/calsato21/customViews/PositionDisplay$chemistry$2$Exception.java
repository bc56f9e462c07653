package com.calsato.calsato21.customViews;

public class PositionDisplay$chemistry$2$Exception extends RuntimeException {
   public PositionDisplay$chemistry$2$Exception() {
   }
}
