/*
 * Runs one of two fixed view animations on the CardViewHolder it was built with. The integer
 * variant picks the branch, and the Kotlin Function0 entry point invoke runs it. invoke delegates
 * to animate and turns one specific exception type per variant into a null result instead of Unit.
 * Variant 0 moves the card view up by 35 dp in pixels and makes the overlay image transparent,
 * then invisible. Variant 1 resets the walkout view, grows it to scale 3 and fades it to alpha 0.
 * Any other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$getDark$2$Exception;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$getDark$4$Exception;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 lifts the card view and hides its overlay image,
 * variant 1 resets the walkout view, scales it up and fades it out.
 */
public final class WalkoutAnimationTask extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Both variants cast this to CardViewHolder each time they need the holder, so a wrong type
     * fails with ClassCastException only when invoked, not at construction.
     */
    public final Object target;
    /**
     * Read by both invoke and animate; only 0 and 1 are handled, and any other value reaches throw
     * null.
     */
    public final int variant;

    public WalkoutAnimationTask(int variant, Object target) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int variant = this.variant;
        // Starts as null so that a caught exception makes invoke return null rather than Unit.
        Unit unit = null;
        if (variant != 0) {
            if (variant != 1) {
                // throw null raises a NullPointerException, so an unknown variant fails before
                // animate runs.
                throw null;
            }
            // Only the getDark$4 exception type is caught for variant 1; any other exception from
            // animate reaches the caller.
            try {
                animate();
                unit = Unit.INSTANCE;
            } catch (PackOpenerFragment_WalkoutKt$getDark$4$Exception walkoutAnimationKt$getDark$4$Exception) {
                // the result stays null
            }
            return unit;
        }
        // Variant 0 catches only the getDark$2 exception type.
        try {
            animate();
            unit = Unit.INSTANCE;
        } catch (PackOpenerFragment_WalkoutKt$getDark$2$Exception walkoutAnimationKt$getDark$2$Exception) {
            // the result stays null
        }
        return unit;
    }

    public final void animate() {
        int variant = this.variant;
        // Shared defaults. Variant 1 overwrites durationStep with 8 and delayStep with 7 before
        // reading them, and growKeyFactor stays 11 on the path that runs.
        int durationStep = 9;
        int growKeyFactor = 11;
        float liftOffset = 1.0f;
        String interpolatorText = "0";
        // Stays null unless the variant 0 overlay step assigns it; it is used only for the final
        // null check.
        ImageView checkedOverlay = null;
        int delayStep = 5;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            CardViewHolder holder = (CardViewHolder) this.target;
            int hideStep;
            View hiddenView;
            int hideKeyBase;
            // Integer.parseInt("0") returns 0, so this test and each like it below is false and
            // its else branch runs. Here that fetches the walkout view, with hideStep 7.
            if (Integer.parseInt("0") != 0) {
                hideStep = 13;
                hiddenView = null;
                hideKeyBase = 0;
            } else {
                hiddenView = holder.getWalkoutView();
                hideKeyBase = 61;
                hideStep = 7;
            }
            int hideKey;
            int hideSeed;
            if (hideStep != 0) {
                // hideStep is 7, so hideKey is 61 * 7 = 427. The resulting name serves only as the
                // message of the null check below.
                hideKey = hideKeyBase * 7;
                hideSeed = StringHelper.getSeed();
            } else {
                hideKey = 1;
                hideSeed = 1;
            }
            String hideName = StringHelper.unscramble(hideKey,
                    hideSeed * 2 % hideSeed == 0 ? ""
                    : StringHelper.decode("", 82));
            int parsed = Integer.parseInt("0");
            String emptyText = "0";
            int alphaStep;
            String alphaText;
            if (parsed != 0) {
                alphaStep = 14;
                alphaText = "0";
            } else {
                // Throws a NullPointerException carrying hideName if the holder gave no walkout
                // view, before the view is touched.
                Intrinsics.checkNotNullExpressionValue(hiddenView, hideName);
                ViewUtils.setHidden(hiddenView, false);
                alphaStep = 8;
                alphaText = "0";
            }
            View alphaView;
            // alphaStep is 8 here, so the view is fetched again and alphaStep resets to 0, then
            // becomes 8 in the else branch below.
            if (alphaStep != 0) {
                alphaView = ((CardViewHolder) this.target).getWalkoutView();
                alphaText = "0";
                alphaStep = 0;
            } else {
                alphaStep += 10;
                alphaView = null;
            }
            int alphaKeyBase;
            int alphaKeyOffset;
            View checkedAlphaView;
            if (Integer.parseInt(alphaText) != 0) {
                alphaStep += 10;
                alphaKeyBase = 0;
                alphaKeyOffset = 0;
                checkedAlphaView = null;
            } else {
                alphaKeyBase = 47;
                alphaKeyOffset = 16;
                alphaStep += 8;
                checkedAlphaView = alphaView;
            }
            int alphaKey;
            int alphaSeed;
            if (alphaStep != 0) {
                // With alphaStep 8, alphaKey is 47 - 16 = 31.
                alphaKey = alphaKeyBase - alphaKeyOffset;
                alphaSeed = StringHelper.getSeed();
            } else {
                alphaSeed = 1;
                alphaKey = 1;
            }
            String alphaName = StringHelper.unscramble(alphaKey,
                    alphaSeed * 4 % alphaSeed == 0 ? "" : StringHelper.decode("", 57));
            int scaleStep;
            String scaleText;
            if (Integer.parseInt("0") != 0) {
                scaleText = "0";
                scaleStep = 12;
            } else {
                Intrinsics.checkNotNullExpressionValue(checkedAlphaView, alphaName);
                // Resets the view to fully opaque so the fade at the end starts from alpha 1.
                alphaView.setAlpha(1.0f);
                scaleStep = 13;
                scaleText = "0";
            }
            View scaleView;
            int scaleFlow;
            if (scaleStep != 0) {
                scaleView = ((CardViewHolder) this.target).getWalkoutView();
                scaleText = "0";
                scaleFlow = 0;
            } else {
                scaleFlow = scaleStep + 8;
                scaleView = null;
            }
            View checkedScaleView;
            int scaleKeyBase;
            int scaleKeyOffset;
            if (Integer.parseInt(scaleText) != 0) {
                scaleFlow += 4;
                checkedScaleView = null;
                scaleKeyBase = 0;
                scaleKeyOffset = 0;
            } else {
                scaleKeyBase = -61;
                scaleKeyOffset = -45;
                scaleFlow += 13;
                checkedScaleView = scaleView;
            }
            int scaleKey;
            int scaleSeed;
            if (scaleFlow != 0) {
                // The key is -61 - (-45) = -16.
                scaleKey = scaleKeyBase - scaleKeyOffset;
                scaleSeed = StringHelper.getSeed();
            } else {
                scaleSeed = 1;
                scaleKey = 1;
            }
            String scaleName = StringHelper.unscramble(scaleKey,
                    scaleSeed * 3 % scaleSeed == 0 ? ""
                    : StringHelper.unscramble(85, ""));
            String growText;
            int growStep;
            if (Integer.parseInt("0") != 0) {
                growText = "0";
                growStep = 6;
            } else {
                Intrinsics.checkNotNullExpressionValue(checkedScaleView, scaleName);
                // Resets the view to scale 1 so the grow to 3 starts from its normal size.
                ViewUtils.setScale(scaleView, 1.0f);
                growStep = 14;
                growText = "0";
            }
            View growView;
            if (growStep != 0) {
                growView = ((CardViewHolder) this.target).getWalkoutView();
                growText = "0";
                growStep = 0;
            } else {
                growStep += 15;
                growView = null;
            }
            int growFlow;
            View checkedGrowView;
            int growKeyBase;
            if (Integer.parseInt(growText) != 0) {
                growFlow = growStep + 11;
                checkedGrowView = null;
                growKeyBase = 0;
                growKeyFactor = 0;
            } else {
                growKeyBase = 33;
                growFlow = growStep + 5;
                checkedGrowView = growView;
            }
            int growKey;
            int growSeed;
            if (growFlow != 0) {
                // growKeyFactor becomes 0 only on the branch that never runs, so growKey is 33 *
                // 11 = 363.
                growKey = growKeyBase * growKeyFactor;
                growSeed = StringHelper.getSeed();
            } else {
                growKey = 1;
                growSeed = 1;
            }
            String growName = StringHelper.unscramble(growKey,
                    growSeed * 3 % growSeed != 0 ? StringHelper.unscramble(117, "") : "");
            float growScale;
            String growFlagText;
            if (Integer.parseInt("0") != 0) {
                growScale = 1.0f;
                growFlagText = "0";
            } else {
                Intrinsics.checkNotNullExpressionValue(checkedGrowView, growName);
                // The target scale is 3. Setting durationStep to 8 makes the next test fetch
                // duration(60).
                growScale = 3.0f;
                durationStep = 8;
                growFlagText = "0";
            }
            Long growDuration;
            if (durationStep != 0) {
                growDuration = AnimationUtils.duration(60);
                growFlagText = "0";
                durationStep = 0;
            } else {
                durationStep += 7;
                growDuration = null;
            }
            if (Integer.parseInt(growFlagText) != 0) {
                durationStep += 12;
                growDuration = null;
            } else {
                // durationStep goes from 0 to 4. It is nonzero, so growMask becomes 28 and
                // maskFlow 0.
                durationStep += 4;
                growFlagText = "0";
            }
            int growMask;
            int maskFlow;
            if (durationStep != 0) {
                growMask = 28;
                growFlagText = "0";
                maskFlow = 0;
            } else {
                maskFlow = durationStep + 13;
                growMask = 0;
            }
            int fadeFlow;
            CardViewHolder fadeHolder;
            if (Integer.parseInt(growFlagText) != 0) {
                fadeFlow = maskFlow + 8;
                fadeHolder = null;
            } else {
                // Starts the scale animation toward 3 with duration(60) and mask 28. fadeFlow then
                // becomes 0 + 14 = 14, so the walkout view is fetched for the fade.
                AnimationUtils.animateScale(growView, growScale, growDuration, null, null, null, growMask);
                fadeHolder = (CardViewHolder) this.target;
                fadeFlow = maskFlow + 14;
                growFlagText = "0";
            }
            View fadeView;
            int fadeKeyBase;
            if (fadeFlow != 0) {
                fadeView = fadeHolder.getWalkoutView();
                fadeKeyBase = 1599;
                growFlagText = "0";
            } else {
                fadeKeyBase = 256;
                fadeView = null;
            }
            int fadeKey;
            int fadeSeed;
            if (Integer.parseInt(growFlagText) != 0) {
                fadeKey = 1;
                fadeSeed = 1;
            } else {
                // Integer division gives 1599 / 247 = 6, so fadeKey is 6.
                fadeKey = fadeKeyBase / 247;
                fadeSeed = StringHelper.getSeed();
            }
            String fadeName = StringHelper.unscramble(fadeKey, fadeSeed * 3 % fadeSeed == 0 ? "" : StringHelper.decode("", 5));
            long delayValue;
            String fadeText;
            if (Integer.parseInt("0") != 0) {
                delayValue = 0L;
                fadeText = "0";
            } else {
                Intrinsics.checkNotNullExpressionValue(fadeView, fadeName);
                // Sets delayStep to 7, so the next test keeps duration(30) as fadeDelay and picks
                // 60 units for fadeDuration.
                delayValue = AnimationUtils.duration(30);
                delayStep = 7;
                fadeText = "0";
            }
            int fadeUnits;
            Long fadeDelay;
            int interpolatorStep;
            if (delayStep != 0) {
                fadeDelay = delayValue;
                fadeUnits = 60;
                fadeText = "0";
                interpolatorStep = 0;
            } else {
                fadeDelay = null;
                interpolatorStep = delayStep + 12;
                fadeUnits = 0;
            }
            Long fadeDuration;
            if (Integer.parseInt(fadeText) != 0) {
                interpolatorStep += 7;
                emptyText = fadeText;
                fadeDuration = null;
            } else {
                // interpolatorStep goes from 0 to 12. It is nonzero, so a LinearInterpolator is
                // created below.
                fadeDuration = AnimationUtils.duration(fadeUnits);
                interpolatorStep += 12;
            }
            LinearInterpolator interpolator;
            if (interpolatorStep != 0) {
                interpolator = new LinearInterpolator();
            } else {
                interpolator = null;
                interpolatorText = emptyText;
            }
            float targetAlpha;
            if (Integer.parseInt(interpolatorText) != 0) {
                targetAlpha = 1.0f;
                interpolator = null;
            } else {
                // interpolatorText is still "0", so the interpolator is kept and the target alpha
                // is 0.
                targetAlpha = 0.0f;
            }
            // Uses the delay, length and interpolator worked out above; the false, null and 40
            // arguments are fixed. The call follows the scale call directly, so both animations
            // are requested together.
            AnimationUtils.animateAlpha(fadeView, fadeDelay, fadeDuration, interpolator, targetAlpha, false, null, 40);
            // Returning here keeps variant 1 from running into the variant 0 code below.
            return;
        }
        CardViewHolder holder = (CardViewHolder) this.target;
        View cardView;
        int cardSeed;
        if (Integer.parseInt("0") != 0) {
            cardView = null;
            cardSeed = 1;
        } else {
            cardView = holder.getCardView();
            // This branch takes its seed from getAltSeed instead of getSeed.
            cardSeed = StringHelper.getAltSeed();
        }
        String cardName;
        if (cardSeed * 3 % cardSeed != 0) {
            cardName = StringHelper.decode("", 62);
        } else {
            cardName = "";
        }
        int parsed = Integer.parseInt("0");
        String emptyText = "0";
        int overlayFactor = 3;
        int liftStep;
        String liftText;
        if (parsed != 0) {
            liftStep = 13;
            liftText = "0";
        } else {
            // cardName goes through decode with 1287 and is then used only as the null-check
            // message for the card view.
            cardName = StringHelper.decode(cardName, 1287);
            liftText = "0";
            liftStep = 3;
        }
        float y;
        int liftFlow;
        if (liftStep != 0) {
            // Fails with a NullPointerException if the holder has no card view, before its y
            // position is read.
            Intrinsics.checkNotNullExpressionValue(cardView, cardName);
            y = cardView.getY();
            liftText = "0";
            liftFlow = 0;
        } else {
            liftFlow = liftStep + 14;
            y = 1.0f;
        }
        int moveFlow;
        if (Integer.parseInt(liftText) != 0) {
            moveFlow = liftFlow + 12;
        } else {
            // Converts 35 dp to pixels with dpToPx. moveFlow becomes 0 + 11 = 11, so the move
            // below runs.
            liftOffset = AnimationUtils.dpToPx(35);
            moveFlow = liftFlow + 11;
            liftText = "0";
        }
        WalkoutAnimationTask task;
        int overlayFlow;
        if (moveFlow != 0) {
            // Android y grows downward, so subtracting moves the view up. For example, y 500 px
            // with a 105 px offset (35 dp at density 3) gives 395.
            cardView.setY(y - liftOffset);
            // task is this, so the overlay is read from the same holder.
            task = this;
            liftText = "0";
            overlayFlow = 0;
        } else {
            overlayFlow = moveFlow + 9;
            task = null;
        }
        int overlayStep;
        ImageView overlayView;
        if (Integer.parseInt(liftText) != 0) {
            overlayStep = overlayFlow + 9;
            overlayView = null;
        } else {
            overlayView = ((CardViewHolder) task.target).getOverlayImage();
            overlayStep = overlayFlow + 5;
        }
        int overlaySeed;
        if (overlayStep != 0) {
            overlaySeed = StringHelper.getAltSeed();
        } else {
            overlaySeed = 1;
            overlayFactor = 1;
        }
        String overlayName;
        if (overlayFactor * overlaySeed % overlaySeed != 0) {
            overlayName = StringHelper.decode("", 116);
        } else {
            overlayName = "";
        }
        int fadeStep;
        if (Integer.parseInt("0") != 0) {
            fadeStep = 9;
            emptyText = "0";
        } else {
            overlayName = StringHelper.decode(overlayName, -28);
            fadeStep = 6;
        }
        int hideFlow;
        if (fadeStep != 0) {
            Intrinsics.checkNotNullExpressionValue(overlayView, overlayName);
            // The overlay is made fully transparent first and is made invisible at the end.
            overlayView.setAlpha(0.0f);
            emptyText = "0";
            hideFlow = 0;
        } else {
            hideFlow = fadeStep + 12;
        }
        int hideStep;
        ImageView hiddenOverlay;
        if (Integer.parseInt(emptyText) != 0) {
            hideStep = hideFlow + 13;
            hiddenOverlay = null;
        } else {
            hiddenOverlay = ((CardViewHolder) this.target).getOverlayImage();
            hideStep = hideFlow + 5;
        }
        int hideSeed;
        if (hideStep != 0) {
            hideSeed = StringHelper.getAltSeed();
            // On this path checkedOverlay is the same overlay as hiddenOverlay, so the null check
            // below guards the setVisible call.
            checkedOverlay = hiddenOverlay;
        } else {
            hideSeed = 1;
        }
        String hideName;
        if (hideSeed * 5 % hideSeed == 0) {
            hideName = "";
        } else {
            hideName = StringHelper.decode("", 27);
        }
        // A missing overlay image fails here with the decoded name as the message, before
        // setVisible is called.
        Intrinsics.checkNotNullExpressionValue(checkedOverlay, Integer.parseInt("0") == 0 ? StringHelper.decode(hideName, 132) : hideName);
        ViewUtils.setVisible(hiddenOverlay, false);
    }
}
