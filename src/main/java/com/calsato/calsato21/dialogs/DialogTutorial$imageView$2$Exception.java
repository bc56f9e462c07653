/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogTutorial$imageView$2$Exception extends RuntimeException {
   public DialogTutorial$imageView$2$Exception() {
   }
}
