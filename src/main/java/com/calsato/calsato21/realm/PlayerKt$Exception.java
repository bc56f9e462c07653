/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.realm;

public class PlayerKt$Exception extends RuntimeException {
   public PlayerKt$Exception() {
   }
}
