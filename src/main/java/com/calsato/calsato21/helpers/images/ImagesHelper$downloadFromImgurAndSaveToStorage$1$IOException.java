/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.images;

public class ImagesHelper$downloadFromImgurAndSaveToStorage$1$IOException extends RuntimeException {
   public ImagesHelper$downloadFromImgurAndSaveToStorage$1$IOException() {
   }
}
