/*
 * Zero-argument function that fetches one child View of a DialogFatalUpgrade: classId 0 gives
 * background, 1 gives dialog and 2 gives upgradeButton. The dialog is cast from target on every
 * call, so target must be that dialog type.
 */
package unnamed;

import android.view.View;

import app.dialogs2.DialogFatalUpgrade;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$background$2$Exception;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$dialog$2$NullPointerException;
import com.calsato.calsato21.dialogs.DialogFatalUpgrade$upgradeButton$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FatalUpgradeViewFinder extends Lambda<View> implements Function0<View> {
  public final int classId;
  public final Object target;

  /**
   * The id is stored as given, so a bad value only shows up when invoke runs.
   */
  public FatalUpgradeViewFinder(int i, Object obj) {
    super(0);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final View invoke() {
    int i = this.classId;
    if (i == 0) {
      try {
        return ((DialogFatalUpgrade) this.target).findViewById(R.id.background);
      } catch (DialogFatalUpgrade$background$2$Exception error) {
      }
    } else if (i == 1) {
      try {
        return ((DialogFatalUpgrade) this.target).findViewById(R.id.dialog);
      } catch (DialogFatalUpgrade$dialog$2$NullPointerException error) {
      }
    } else if (i == 2) {
      try {
        return ((DialogFatalUpgrade) this.target).findViewById(R.id.upgradeButton);
      } catch (DialogFatalUpgrade$upgradeButton$2$ParseException error) {
      }
    } else {
      // throw null raises a NullPointerException for any classId other than 0, 1 or 2.
      throw null;
    }
    // Returned when the matching lookup threw its caught exception, so no view is produced.
    return null;
  }
}
