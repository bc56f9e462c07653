/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class EmoteEmojiException extends RuntimeException {
   public EmoteEmojiException() {
   }
}
