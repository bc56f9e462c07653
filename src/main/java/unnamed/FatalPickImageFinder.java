/*
 * Zero-argument function that looks up one ImageView inside a FatalPickScreen, with classId
 * choosing which of three views it returns. The caller fixes classId and the screen at
 * construction, and each invoke repeats the findViewById lookup, so the result reflects the
 * screen's current view tree.
 */
package unnamed;

import android.widget.ImageView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FatalPickScreen;
import com.calsato.calsato21.customViews.FatalPickScreen$cardCoverRightBadge$2$Exception;
import com.calsato.calsato21.customViews.FatalPickScreen$winnerBackgroundLeft$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalPickScreen$winnerBackgroundRight$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FatalPickImageFinder extends Lambda<ImageView> implements Function0<ImageView> {
  public final int classId;
  public final Object target;

  /**
   * i must be 0, 1 or 2, and obj must be a FatalPickScreen, because invoke casts it without
   * checking.
   */
  public FatalPickImageFinder(int i, Object obj) {
    super(0);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final ImageView invoke() {
    int i = this.classId;
    if (i == 0) {
      try {
        return (ImageView) ((FatalPickScreen) this.target).findViewById(R.id.cardCoverRightBadge);
      } catch (FatalPickScreen$cardCoverRightBadge$2$Exception error) {
      }
    } else if (i == 1) {
      try {
        return (ImageView) ((FatalPickScreen) this.target).findViewById(R.id.winnerBackgroundLeft);
      } catch (FatalPickScreen$winnerBackgroundLeft$2$NullPointerException error) {
      }
    } else if (i == 2) {
      try {
        return (ImageView) ((FatalPickScreen) this.target).findViewById(R.id.winnerBackgroundRight);
      } catch (FatalPickScreen$winnerBackgroundRight$2$ArrayOutOfBoundsException error) {
      }
    } else {
      // Any classId outside 0 to 2 ends here, and throw null raises a NullPointerException.
      throw null;
    }
    // Reached only when a lookup threw the exception type its branch catches, so the caller gets
    // null.
    return null;
  }
}
