/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexMatchTimelineEvent$label$2$ArrayOutOfBoundsException extends RuntimeException {
   public GaldeRexMatchTimelineEvent$label$2$ArrayOutOfBoundsException() {
   }
}
