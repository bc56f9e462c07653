/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.customViews;

public class ChoosePlayerCell$leagueImage$2$ParseException extends RuntimeException {
   public ChoosePlayerCell$leagueImage$2$ParseException() {
   }
}
