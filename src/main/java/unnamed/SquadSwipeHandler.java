/*
 * One-argument callback that takes a DropDownItem and, when the item is DropDownItem.down, closes
 * the panel of the SquadBuilderFragment held in target. classId 0 and 1 run the same steps and
 * differ only in the null-check message and the exception types they catch. Both return Unit.
 */
package unnamed;

import com.calsato.calsato21.fragments.SquadBuilderFragment$NullPointerException;
import com.calsato.calsato21.fragments.SquadBuilderFragment$initialize$$inlined$forEachIndexed$lambda$1$Exception;
import com.calsato.calsato21.fragments.SquadBuilderFragment$initialize$4$IOException;

import app.game.main.fragments.SquadBuilderFragment;
import app.ui.packopener.StringHelper;
import app.base.GestureHandler.DropDownItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SquadSwipeHandler extends Lambda<Unit> implements Function1<DropDownItem, Unit> {
  public final int classId;
  public final Object target;

  /**
   * super(1) records that the function takes one parameter.
   */
  public SquadSwipeHandler(int i, Object obj) {
    super(1);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final Unit invoke(DropDownItem itemView) {
    // Any classId other than 0 or 1 ends in a NullPointerException from throw null.
    if (this.classId != 0) {
      if (this.classId != 1) {
        throw null;
      }
      try {
        // seed decides which literal is unscrambled with key 105 to form the parameter name used
        // in the null-check message.
        int seed = StringHelper.predicateSeed();
        Intrinsics.checkNotNullParameter(itemView, StringHelper.unscramble(seed * 5 % seed == 0 ? "-#9).:&??" : StringHelper.decode(52, "\ud829\udf30"), 105));
      } catch (SquadBuilderFragment$initialize$4$IOException error) {
        // Returning early here skips the panel close entirely.
        return Unit.INSTANCE;
      }
      SquadBuilderFragment fragment = (SquadBuilderFragment) this.target;
      try {
        try {
          // Throws a NullPointerException if target is null, before the panel is touched.
          Objects.requireNonNull(fragment);
          // Only the down item closes the panel, and any other item is ignored.
          if (itemView == DropDownItem.down) {
            fragment.getPanel().close();
          }
        } catch (SquadBuilderFragment$NullPointerException error) {
        }
      } catch (SquadBuilderFragment$initialize$4$IOException error) {
      }
      return Unit.INSTANCE;
    } else {
      try {
        // This is the same null check as in the other branch, but with the fixed parameter name
        // "d".
        Intrinsics.checkNotNullParameter(itemView, "d");
      } catch (SquadBuilderFragment$initialize$$inlined$forEachIndexed$lambda$1$Exception error2) {
        return Unit.INSTANCE;
      }
      SquadBuilderFragment fragment = (SquadBuilderFragment) this.target;
      try {
        try {
          Objects.requireNonNull(fragment);
          if (itemView == DropDownItem.down) {
            fragment.getPanel().close();
          }
        } catch (SquadBuilderFragment$NullPointerException error2) {
        }
      } catch (SquadBuilderFragment$initialize$$inlined$forEachIndexed$lambda$1$Exception error2) {
      }
      return Unit.INSTANCE;
    }
  }
}
