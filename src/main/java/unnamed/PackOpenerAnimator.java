/*
 * Runs one walkout-nation step on a CardViewHolder. Cases 0 and 1 set the card view's text to the
 * result of ResourceUtils.getString on a decoded string, and case 2 animates the holder's image
 * view after a random delay. invoke picks the exception type to catch by caseIndex and then calls
 * runAnimationStep, which switches on the same caseIndex to pick the work, so the two switches
 * must keep the same set of cases. A caught exception makes invoke return null instead of Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.animation.AnimationUtils;
import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;
import app.view.ViewUtils;

import com.calsato.calsato21.fragments.packOpener.WalkoutAnimateNation1Exception;
import com.calsato.calsato21.fragments.packOpener.WalkoutAnimateNation2Exception;
import com.calsato.calsato21.fragments.packOpener.WalkoutAnimateNation3Exception;

public final class PackOpenerAnimator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int caseIndex;
    public final Object currentClass;

    // Runs one step of the walkout nation animation, chosen by caseIndex
    public PackOpenerAnimator(int caseIndex, Object currentClass) {
        // Arity 0 matches Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.currentClass = currentClass;
    }

    @Override
    public final kotlin.Unit invoke() {
        // This is left null when the step throws the exception caught for that case, so callers
        // then see null rather than Unit.INSTANCE.
        kotlin.Unit result = null;
        switch(this.caseIndex) {
            case 0:
                try {
                    this.runAnimationStep();
                    result = kotlin.Unit.INSTANCE;
                } catch (WalkoutAnimateNation1Exception e) {
                }

                return result;
            case 1:
                try {
                    this.runAnimationStep();
                    result = kotlin.Unit.INSTANCE;
                } catch (WalkoutAnimateNation2Exception e) {
                }

                return result;
            case 2:
                try {
                    this.runAnimationStep();
                    result = kotlin.Unit.INSTANCE;
                } catch (WalkoutAnimateNation3Exception e) {
                }

                return result;
            default:
                // A caseIndex outside 0 to 2 throws a NullPointerException, and runAnimationStep
                // does the same on its own.
                throw null;
        }
    }

    /**
     * This method is public, so it can be called without invoke's exception handling, and the
     * caught exceptions then reach the caller.
     */
    public final void runAnimationStep() {
        // The parseInt and modulo checks below pick the offsets used to decode the texts
        int divisor = 64;
        int firstGate = 8;
        int secondGate = 7;
        int factor = 0;
        Long noDelay = null;
        View view = null;
        int check = 1;
        switch(this.caseIndex) {
            case 0: {
                CardViewHolder holder = (CardViewHolder)this.currentClass;
                int seed;
                // Integer.parseInt("0") is always 0, so the else branch runs: view becomes the
                // card view, firstGate becomes 3 and seed becomes 7.
                if (Integer.parseInt("0") != 0) {
                    seed = 0;
                } else {
                    view = holder.getCardView();
                    firstGate = 3;
                    seed = 7;
                }
                int offset;
                int checkValue;
                if (firstGate != 0) {
                    // With seed 7 this gives offset 385; the fallback offset of 1 is not used,
                    // because firstGate is 3.
                    offset = seed * 55;
                    checkValue = StringHelper.altKeyBase();
                } else {
                    offset = 1;
                    checkValue = 1;
                }
                // The ternary picks the literal when checkValue * 5 leaves no remainder, which
                // holds for any nonzero checkValue whose fivefold product fits in an int. A zero
                // checkValue would throw ArithmeticException.
                String text = StringHelper.decodeAt(offset, checkValue * 5 % checkValue == 0 ? "" : StringHelper.decode("", 34));
                int nextOffset;
                if (Integer.parseInt("0") != 0) {
                    secondGate = 11;
                    nextOffset = 1;
                } else {
                    // This throws if getCardView returned null, using the decoded text as the
                    // message, before any text is set.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, text);
                    factor = 27;
                    nextOffset = 5;
                }
                if (secondGate != 0) {
                    // secondGate is still 7, so nextOffset becomes 5 * 27 = 135, which is the
                    // offset decoded for the text.
                    nextOffset *= factor;
                    check = StringHelper.altKeyBase();
                }
                // Here the condition is written as != 0, so the decode call is the branch for a
                // nonzero remainder; the literal is chosen for the same check values as before.
                ViewUtils.setViewText(view, ResourceUtils.getString(StringHelper.decodeAt(nextOffset, check * 5 % check != 0 ? StringHelper.decode("", 64) : "")));
                return;
            }
            case 1: {
                CardViewHolder holder = (CardViewHolder)this.currentClass;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    firstGate = 9;
                    seed = 0;
                } else {
                    view = holder.getCardView();
                    // A seed of 59, with firstGate left at 8, gives an offset of 59 * 37 = 2183
                    // below.
                    seed = 59;
                }
                int offset;
                int checkValue;
                if (firstGate != 0) {
                    offset = seed * 37;
                    checkValue = StringHelper.altKeyBase();
                } else {
                    offset = 1;
                    checkValue = 1;
                }
                String text = StringHelper.decodeAt(offset, checkValue * 5 % checkValue == 0 ? "" : StringHelper.decode("", 91));
                int nextOffset;
                if (Integer.parseInt("0") != 0) {
                    secondGate = 12;
                    nextOffset = 256;
                    divisor = 0;
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, text);
                    nextOffset = 337;
                }
                int textOffset;
                if (secondGate != 0) {
                    // divisor stays 64 and nextOffset is 337, so integer division gives a
                    // textOffset of 5. The branch that sets divisor to 0 never runs, because
                    // parseInt("0") is 0.
                    textOffset = nextOffset / divisor;
                    check = StringHelper.altKeyBase();
                } else {
                    textOffset = 1;
                }
                ViewUtils.setViewText(view, ResourceUtils.getString(StringHelper.decodeAt(textOffset, check * 4 % check != 0 ? StringHelper.decodeAt(41, "") : "")));
                return;
            }
            case 2: {
                CardViewHolder holder = (CardViewHolder)this.currentClass;
                ImageView imageView;
                if (Integer.parseInt("0") != 0) {
                    imageView = null;
                } else {
                    imageView = holder.getImageView();
                    // check is set from keyBase only here; it starts at 1, for which the remainder
                    // is also 0.
                    check = StringHelper.keyBase();
                }
                String text;
                if (check * 5 % check != 0) {
                    text = StringHelper.decode("", 51);
                } else {
                    text = "";
                }
                // The message is decode(text, -6), since parseInt("0") is 0.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, Integer.parseInt("0") == 0 ? StringHelper.decode(text, -6) : text);
                // The delay comes from AnimationUtils.randomDelay(30), boxed as a Long. noDelay is
                // null and appears only in the branch that does not run, and the remaining
                // arguments, including 46, are passed as written.
                AnimationUtils.animateView(imageView, Integer.parseInt("0") == 0 ? Long.valueOf(AnimationUtils.randomDelay(30)) : noDelay, null,
                        null, 0.0F, false, null, 46);
                return;
            }
            default:
                throw null;
        }
    }

}
