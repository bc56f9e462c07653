package com.calsato.calsato21.customViews;

public class RightConditionBackgroundException extends RuntimeException {
   public RightConditionBackgroundException() {
   }
}
