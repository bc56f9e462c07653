/*
 * Zero-argument function that returns one of seven TextViews inside a GaldeRexButton, chosen by
 * classId from the ids aggScore, opponentName, position, tournamentLeg, tournamentName,
 * tournamentStage and vs. Each call casts target to GaldeRexButton and runs findViewById again, so
 * nothing is kept between calls. If the lookup throws the exception type its case catches, the
 * call returns null instead of a view.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.GaldeRexButton;
import com.calsato.calsato21.customViews.GaldeRexButton$aggScore$2$ParseException;
import com.calsato.calsato21.customViews.GaldeRexButton$opponentName$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.GaldeRexButton$position$2$ParseException;
import com.calsato.calsato21.customViews.GaldeRexButton$tournamentLeg$2$ParseException;
import com.calsato.calsato21.customViews.GaldeRexButton$tournamentName$2$IOException;
import com.calsato.calsato21.customViews.GaldeRexButton$tournamentStage$2$Exception;
import com.calsato.calsato21.customViews.GaldeRexButton$vs$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexTextFinder extends Lambda<TextView> implements Function0<TextView> {
  public final int classId;
  public final Object target;

  /**
   * i selects the id and must be 0 to 6, and obj must be a GaldeRexButton.
   */
  public GaldeRexTextFinder(int i, Object obj) {
    super(0);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final TextView invoke() {
    // The cases follow the ids in alphabetical order, from 0 for aggScore to 6 for vs.
    switch (this.classId) {
      case 0:
        try {
          // The cast to TextView throws ClassCastException if the id names another widget type,
          // and that exception is not caught.
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.aggScore);
        } catch (GaldeRexButton$aggScore$2$ParseException error) {
          return null;
        }
      case 1:
        try {
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.opponentName);
        } catch (GaldeRexButton$opponentName$2$ArrayOutOfBoundsException error2) {
          return null;
        }
      case 2:
        try {
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.position);
        } catch (GaldeRexButton$position$2$ParseException error3) {
          return null;
        }
      case 3:
        try {
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.tournamentLeg);
        } catch (GaldeRexButton$tournamentLeg$2$ParseException error4) {
          return null;
        }
      case 4:
        try {
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.tournamentName);
        } catch (GaldeRexButton$tournamentName$2$IOException error5) {
          return null;
        }
      case 5:
        try {
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.tournamentStage);
        } catch (GaldeRexButton$tournamentStage$2$Exception error6) {
          return null;
        }
      case 6:
        try {
          return (TextView) ((GaldeRexButton) this.target).findViewById(R.id.vs);
        } catch (GaldeRexButton$vs$2$ArrayOutOfBoundsException error7) {
          return null;
        }
      default:
        // Any classId outside 0 to 6 raises a NullPointerException through throw null.
        throw null;
    }
  }
}
