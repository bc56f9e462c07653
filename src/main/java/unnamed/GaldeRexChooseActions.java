/*
 * Zero-argument action that passes one of four widgets of a GaldeRexChooseHighestView to that
 * view's choose method: the left button, the right button, the left card or the right card. invoke
 * wraps pick, returns Unit on success and returns null if pick throws the caught exception. pick
 * reads the chosen widget and runs a null check on it, building the check's message at run time
 * with StringHelper, and only then calls choose. classId picks the branch in both methods and must
 * be 0 to 3.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.dialogs2.GaldeRexChooseHighestView;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.dialogs.DialogGaldeRexChooseHighest$NullPointerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GaldeRexChooseActions extends Lambda<Unit> implements Function0<Unit> {
  public final int classId;
  public final Object target;

  /**
   * classId must be 0 to 3 and obj must be a GaldeRexChooseHighestView, and both are read again on
   * each call.
   */
  public GaldeRexChooseActions(int i, Object obj) {
    super(0);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final Unit invoke() {
    // The four cases are identical, because the choice by classId is made inside pick.
    switch (this.classId) {
      case 0:
        try {
          pick();
          return Unit.INSTANCE;
        } catch (DialogGaldeRexChooseHighest$NullPointerException error) {
          return null;
        }
      case 1:
        try {
          pick();
          return Unit.INSTANCE;
        } catch (DialogGaldeRexChooseHighest$NullPointerException error2) {
          return null;
        }
      case 2:
        try {
          pick();
          return Unit.INSTANCE;
        } catch (DialogGaldeRexChooseHighest$NullPointerException error3) {
          return null;
        }
      case 3:
        try {
          pick();
          return Unit.INSTANCE;
        } catch (DialogGaldeRexChooseHighest$NullPointerException error4) {
          return null;
        }
      default:
        // throw null raises a NullPointerException for an unknown classId, and pick would do the
        // same.
        throw null;
    }
  }

  // Looks up the chosen button or card, checks it is not null and hands it to the dialog.
  public final void pick() {
    // These are working values for building the null-check message, and each case overwrites the
    // ones it needs before using them.
    int keyBase = 0;
    int keyFactor = 5;
    int step = 7;
    String flag = "0";
    View checkedView = null;
    int seed = 1;
    switch (this.classId) {
      case 0: {
        GaldeRexChooseHighestView dialog = (GaldeRexChooseHighestView) this.target;
        String nextFlag;
        TextView button;
        // Integer.parseInt("0") is always 0, so the else branch runs: the left button is read and
        // step becomes 10.
        if (Integer.parseInt("0") != 0) {
          nextFlag = "0";
          button = null;
        } else {
          button = ((GaldeRexChooseHighestView) this.target).getButtonLeft();
          nextFlag = "34";
          step = 10;
        }
        // Because step is now 10, the first branch runs, so keyBase becomes 37 and checkedView
        // becomes the button, while flag stays "0".
        if (step != 0) {
          keyBase = 37;
          checkedView = button;
        } else {
          keyFactor = 1;
          flag = nextFlag;
        }
        int key;
        // flag is "0", so key becomes keyBase * keyFactor = 37 * 5 = 185, and seed comes from
        // StringHelper.predicateBase().
        if (Integer.parseInt(flag) != 0) {
          key = 1;
        } else {
          seed = StringHelper.predicateBase();
          key = keyBase * keyFactor;
        }
        // Throws if the button is null, and the seed condition selects which literal is decoded
        // with key to form the message.
        Intrinsics.checkNotNullExpressionValue(checkedView, StringHelper.decode(key, seed * 5 % seed == 0 ? "{oohrpS%'6" : StringHelper.decode(62, "#6zlk")));
        try {
          // Runs only after the null check passes, and the caught exception from choose is
          // swallowed.
          dialog.choose(button);
        } catch (DialogGaldeRexChooseHighest$NullPointerException error) {
        }
        return;
      }
      case 1: {
        GaldeRexChooseHighestView dialog = (GaldeRexChooseHighestView) this.target;
        TextView button;
        // The else branch runs again, so the right button is read and keyFactor stays 5, which is
        // non-zero.
        if (Integer.parseInt("0") != 0) {
          button = null;
          keyFactor = 14;
        } else {
          button = ((GaldeRexChooseHighestView) this.target).getButtonRight();
        }
        if (keyFactor != 0) {
          // Here seed comes from StringHelper.predicateSeed() rather than predicateBase, and it
          // decides which of two strings becomes the message.
          seed = StringHelper.predicateSeed();
          checkedView = button;
        }
        String name;
        if (seed * 3 % seed != 0) {
          name = StringHelper.decode(50, "tw%p,%-|#!y{+{zqsuv\u007f !p*p{.|-ue5fen32e`");
        } else {
          name = "aqqrhf[cldy";
        }
        // parseInt("0") == 0 holds, so the name is always passed through unscramble with key 131.
        Intrinsics.checkNotNullExpressionValue(checkedView, Integer.parseInt("0") == 0 ? StringHelper.unscramble(name, 131) : name);
        try {
          dialog.choose(button);
        } catch (DialogGaldeRexChooseHighest$NullPointerException error2) {
        }
        return;
      }
      case 2: {
        GaldeRexChooseHighestView dialog = (GaldeRexChooseHighestView) this.target;
        String nextFlag;
        CardBig card;
        // The else branch reads the left card and sets step to 12.
        if (Integer.parseInt("0") != 0) {
          nextFlag = "0";
          card = null;
        } else {
          card = ((GaldeRexChooseHighestView) this.target).getCardLeft();
          step = 12;
          nextFlag = "15";
        }
        int dividend = 256;
        int divisor;
        // step is 12, so dividend and divisor become 974 and 222, and checkedView becomes the
        // card.
        if (step != 0) {
          dividend = 974;
          divisor = 222;
          checkedView = card;
        } else {
          flag = nextFlag;
          divisor = 256;
        }
        int key;
        // flag is still "0", so key becomes 974 / 222 = 4 by integer division.
        if (Integer.parseInt(flag) != 0) {
          key = 1;
        } else {
          key = dividend / divisor;
          seed = StringHelper.predicateBase();
        }
        Intrinsics.checkNotNullExpressionValue(checkedView, StringHelper.decode(key, seed * 4 % seed == 0 ? "gdtcDll\u007f" : StringHelper.unscramble("21`gbk?hkgk9!'xwvwv}}px~v}\u007f}akekg0l1<`k", 84)));
        try {
          // The card passed here is the same object that was just null-checked as checkedView.
          dialog.choose(card);
        } catch (DialogGaldeRexChooseHighest$NullPointerException error3) {
        }
        return;
      }
      case 3: {
        GaldeRexChooseHighestView dialog = (GaldeRexChooseHighestView) this.target;
        int stage = 14;
        String nextFlag;
        CardBig card;
        // The else branch runs again, so the right card is read and stage stays 14.
        if (Integer.parseInt("0") != 0) {
          stage = 15;
          nextFlag = "0";
          card = null;
        } else {
          card = ((GaldeRexChooseHighestView) this.target).getCardRight();
          nextFlag = "7";
        }
        int offset;
        // stage 14 is non-zero, so key later becomes 100 + (-84) = 16.
        if (stage != 0) {
          keyBase = 100;
          offset = -84;
          checkedView = card;
        } else {
          flag = nextFlag;
          offset = 0;
        }
        int key;
        if (Integer.parseInt(flag) != 0) {
          key = 1;
        } else {
          seed = StringHelper.predicateBase();
          key = keyBase + offset;
        }
        Intrinsics.checkNotNullExpressionValue(checkedView, StringHelper.decode(key, seed * 2 % seed != 0 ? StringHelper.unscramble("+*vdkc7`0lalloano<9:2012?b2i:0:mh>5%p#!", 109) : "sp`wF|q\u007fl"));
        try {
          dialog.choose(card);
        } catch (DialogGaldeRexChooseHighest$NullPointerException error4) {
        }
        return;
      }
      default:
        // An unknown classId ends with a NullPointerException from throw null.
        throw null;
    }
  }
}
