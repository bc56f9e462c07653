/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.jaredrummler.android.device;

public class DeviceName$ParseException extends RuntimeException {
   public DeviceName$ParseException() {
   }
}
