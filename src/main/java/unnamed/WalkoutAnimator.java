/*
 * Runs one of three walkout steps on a CardViewHolder, picked by kind. Kinds 0 and 1 fetch the
 * walkout background view, check that it is not null, and set its background to a drawable looked
 * up from a string decoded with a computed key. Kind 2 fetches the club image and animates it with
 * a duration built from 30. invoke calls perform for the same kind and returns null instead of
 * Unit when the branch's own exception type is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animateClub$1$IOException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animateClub$2$IOException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animateClub$3$IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalkoutAnimator extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Used by both invoke and perform to pick the branch. Values outside 0 to 2 throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Cast to CardViewHolder in every perform branch, so another type fails with
     * ClassCastException.
     */
    public final Object owner;

    public WalkoutAnimator(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = null;
        switch (this.kind) {
            case 0:
                try {
                    // Each invoke case calls perform, which switches on the same kind again, so
                    // invoke kind k always runs perform branch k.
                    perform();
                    unit = Unit.INSTANCE;
                } catch (PackOpenerFragment_WalkoutKt$animateClub$1$IOException e) {
                }
                return unit;
            case 1:
                try {
                    perform();
                    unit = Unit.INSTANCE;
                } catch (PackOpenerFragment_WalkoutKt$animateClub$2$IOException e) {
                }
                return unit;
            case 2:
                try {
                    perform();
                    unit = Unit.INSTANCE;
                } catch (PackOpenerFragment_WalkoutKt$animateClub$3$IOException e) {
                }
                return unit;
            default:
                throw null;
        }
    }

    public final void perform() {
        // the guard values only steer which obfuscated string gets decoded
        int flag = 8;
        int step = 10;
        int factor = 0;
        String text = "0";
        Long duration = null;
        View view = null;
        int guard = 1;
        switch (this.kind) {
            case 0: {
                CardViewHolder fragment = (CardViewHolder) this.owner;
                int seed;
                // parseInt("0") is zero, so the else branch runs: it fetches the background view
                // and sets seed to 43, while step stays 10.
                if (Integer.parseInt("0") != 0) {
                    seed = 0;
                    step = 14;
                } else {
                    view = fragment.getWalkoutBackground();
                    seed = 43;
                }
                int key;
                int guardValue;
                // step is 10, so key is 43 × 21 = 903 and guardValue comes from nextGuard.
                if (step != 0) {
                    key = seed * 21;
                    guardValue = StringHelper.nextGuard();
                } else {
                    key = 1;
                    guardValue = 1;
                }
                String label = StringHelper.decode(key, (guardValue * 4) % guardValue != 0 ? StringHelper.decodeShifted("", 87) : "");
                int multiplier;
                if (Integer.parseInt("0") != 0) {
                    multiplier = 0;
                    flag = 14;
                } else {
                    // Throws a NullPointerException with the decoded label if the background view
                    // is null. It then sets factor to 7 and multiplier to 25.
                    Intrinsics.checkNotNullExpressionValue(view, label);
                    factor = 7;
                    multiplier = 25;
                }
                int drawableKey;
                // flag is still 8, so guard is refreshed and drawableKey is 7 × 25 = 175.
                if (flag != 0) {
                    guard = StringHelper.nextGuard();
                    drawableKey = factor * multiplier;
                } else {
                    drawableKey = 1;
                }
                // The background is replaced with the drawable whose lookup string is decoded from
                // key 175.
                ViewUtils.setBackground(view, ResourceUtils.getDrawable(StringHelper.decode(drawableKey, (guard * 4) % guard == 0 ? "" : StringHelper.decodeShifted("", 52))));
                return;
            }
            case 1: {
                int stage = 4;
                CardViewHolder fragment = (CardViewHolder) this.owner;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    seed = 0;
                } else {
                    // Same pattern as kind 0: the background view is fetched, seed starts at -30
                    // and step becomes 9.
                    view = fragment.getWalkoutBackground();
                    seed = -30;
                    step = 9;
                }
                int guardValue;
                if (step != 0) {
                    // step is 9, so seed becomes -30 + 18 = -12, the key for the null-check label.
                    seed += 18;
                    guardValue = StringHelper.nextGuard();
                } else {
                    seed = 1;
                    guardValue = 1;
                }
                String label = StringHelper.decode(seed, (guardValue * 5) % guardValue == 0 ? "" : StringHelper.decodeShifted("", 51));
                int multiplier;
                if (Integer.parseInt("0") != 0) {
                    multiplier = 0;
                } else {
                    // After the non-null check, factor 57 and multiplier 31 are set, and stage
                    // becomes 12.
                    Intrinsics.checkNotNullExpressionValue(view, label);
                    factor = 57;
                    multiplier = 31;
                    stage = 12;
                }
                int drawableKey;
                if (stage != 0) {
                    guard = StringHelper.nextGuard();
                    // stage is 12, so drawableKey is 57 × 31 = 1767 and guard is refreshed before
                    // decoding.
                    drawableKey = factor * multiplier;
                } else {
                    drawableKey = 1;
                }
                ViewUtils.setBackground(view, ResourceUtils.getDrawable(StringHelper.decode(drawableKey, (guard * 3) % guard == 0 ? "" : StringHelper.decode(126, ""))));
                return;
            }
            case 2: {
                CardViewHolder fragment = (CardViewHolder) this.owner;
                ImageView clubImage;
                if (Integer.parseInt("0") != 0) {
                    clubImage = null;
                } else {
                    // The club image is fetched and guard is read with currentGuard rather than
                    // nextGuard.
                    clubImage = fragment.getClubImage();
                    guard = StringHelper.currentGuard();
                }
                String label;
                if ((guard * 4) % guard == 0) {
                    label = "";
                } else {
                    label = StringHelper.decode(38, "");
                }
                String emptyText;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    emptyText = "";
                    seed = 4;
                } else {
                    // The label is passed through decodeShifted with 793; seed becomes 6, which
                    // drives the next test.
                    label = StringHelper.decodeShifted(label, 793);
                    seed = 6;
                    emptyText = "";
                }
                int state;
                if (seed != 0) {
                    // seed is 6, so the club image is checked for null, state is set to 0 and
                    // factor to 30.
                    Intrinsics.checkNotNullExpressionValue(clubImage, label);
                    state = 0;
                    factor = 30;
                } else {
                    state = seed + 8;
                    clubImage = null;
                    text = emptyText;
                }
                // text is still "0", so duration becomes AnimationUtils.duration(30) and state
                // goes from 0 to 13.
                if (Integer.parseInt(text) != 0) {
                    state += 4;
                } else {
                    duration = AnimationUtils.duration(factor);
                    state += 13;
                }
                // state is 13, so 0.0F is passed. The other arguments, null, null, false, null and
                // 46, go to animate unchanged.
                AnimationUtils.animate(clubImage, duration, null, null, state != 0 ? 0.0F : 1.0F, false, null, 46);
                return;
            }
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException from throw null.
                throw null;
        }
    }
}
