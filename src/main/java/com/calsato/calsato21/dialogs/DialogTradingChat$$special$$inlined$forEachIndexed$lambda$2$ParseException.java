/*
 * Unchecked exception, not a subtype of java.text.ParseException; it has no fields and no detail
 * text.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingChat$$special$$inlined$forEachIndexed$lambda$2$ParseException extends RuntimeException {
   public DialogTradingChat$$special$$inlined$forEachIndexed$lambda$2$ParseException() {
   }
}
