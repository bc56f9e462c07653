package com.calsato.calsato21.customViews;

public class PositionDisplay$position$2$IOException extends RuntimeException {
   public PositionDisplay$position$2$IOException() {
   }
}
