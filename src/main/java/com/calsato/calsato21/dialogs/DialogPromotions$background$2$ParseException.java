/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogPromotions$background$2$ParseException extends RuntimeException {
   public DialogPromotions$background$2$ParseException() {
   }
}
