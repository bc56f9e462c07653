/*
 * Zero-argument function returning one of two ConstraintLayout Guideline views from a PotdScreen:
 * classId 0 gives potd_guideline_progress and 1 gives potd_guideline_rewards. Each call repeats
 * the lookup on target, and a caught exception yields null.
 */
package unnamed;

import androidx.constraintlayout.widget.Guideline;

import app.galderex.knockout.PotdScreen;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.PotdScreen$guidelineProgress$2$ParseException;
import com.calsato.calsato21.customViews.PotdScreen$guidelineRewards$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PotdGuidelineFinder extends Lambda<Guideline> implements Function0<Guideline> {
  public final int classId;
  public final Object target;

  /**
   * obj must be a PotdScreen, because invoke casts it on every call.
   */
  public PotdGuidelineFinder(int i, Object obj) {
    super(0);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final Guideline invoke() {
    if (this.classId == 0) {
      try {
        return (Guideline) ((PotdScreen) this.target).findViewById(R.id.potd_guideline_progress);
      } catch (PotdScreen$guidelineProgress$2$ParseException error) {
      }
    } else if (this.classId == 1) {
      try {
        return (Guideline) ((PotdScreen) this.target).findViewById(R.id.potd_guideline_rewards);
      } catch (PotdScreen$guidelineRewards$2$ArrayOutOfBoundsException error) {
      }
    } else {
      // Any other id raises a NullPointerException through throw null.
      throw null;
    }
    // Reached only after one of the two lookups threw its caught exception.
    return null;
  }
}
