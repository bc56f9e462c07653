/*
 * Plays one stage of a card walkout animation on a CardViewHolder, with the stage number and
 * holder fixed when the object is built. The object is a zero-argument Kotlin function, and invoke
 * sends each call to a stage. Stages 0 and 2 call animateTopCard, which branches on the same stage
 * number again. Stage 0 loads three detail images from the dialog base's values map, hides the
 * mask layout, and slides the mask layout and four detail views along Y. Stage 1 moves the holder
 * to its next walkout step. Stage 2 scales the top card view and shifts it down.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dialogs.AppGlobals;
import app.main.core.base.DialogBase;
import app.player.model2.PlayerCard;
import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.customViews.MaskableFrameLayout;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animateTopCardArea$2$NullPointerException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animateTopCardArea$3$NullPointerException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_WalkoutKt$animateTopCardArea$5$NullPointerException;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Runs one step of the top card area animation, chosen by stage.
public final class TopCardAnimation extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the branch in both invoke and animateTopCard: 0, 1 or 2. Any other value reaches a
     * throw null, which raises a NullPointerException.
     */
    public final int stage;
    /**
     * Stored as Object but cast to CardViewHolder in every stage, so a holder of another type
     * fails with ClassCastException as soon as its stage runs.
     */
    public final Object target;

    public TopCardAnimation(int stage, Object target) {
        // Arity 0 matches Function0, so the instance can be passed wherever a no-argument Kotlin
        // callback is expected.
        super(0);
        this.stage = stage;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        // Stages 0 and 2 both go through animateTopCard, which picks its own branch from the same
        // stage value. Stage 1 calls nextWalkoutStep directly and never reaches animateTopCard.
        int stage = this.stage;
        // Stays null when a caught exception interrupts stage 0 or 2, so callers of those stages
        // get null instead of Unit.INSTANCE after a failure.
        Unit result = null;
        if(stage != 0) {
            if(stage != 1) {
                if(stage != 2) {
                    // throw null throws a NullPointerException, so an unknown stage fails loudly
                    // instead of returning.
                    throw null;
                }
                // Only the stage-5 exception type is caught here. If it is thrown, result keeps
                // its null value and that null is returned.
                try {
                    animateTopCard();
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment_WalkoutKt$animateTopCardArea$5$NullPointerException ex1) {
                }
                return result;
            }
            try {
                // A caught exception from nextWalkoutStep is swallowed, and the following
                // assignment still runs. So stage 1 returns Unit.INSTANCE even after a failure,
                // unlike stages 0 and 2.
                CardViewHolder.nextWalkoutStep((CardViewHolder) target);
            } catch (PackOpenerFragment_WalkoutKt$animateTopCardArea$3$NullPointerException ex1) {
            }
            try {
                result = Unit.INSTANCE;
            } catch (PackOpenerFragment_WalkoutKt$animateTopCardArea$3$NullPointerException ex1) {
            }
            return result;
        }
        // Stage 0 catches a different exception type than stage 2, but otherwise behaves the same:
        // Unit.INSTANCE on success, null after a caught failure.
        try {
            animateTopCard();
            result = Unit.INSTANCE;
        } catch (PackOpenerFragment_WalkoutKt$animateTopCardArea$2$NullPointerException ex1) {
        }

        return result;
    }

    /**
     * Called from invoke for stages 0 and 2. Its stage 1 branch repeats invoke's direct call to
     * nextWalkoutStep, so calling it with stage 1 advances the walkout one step.
     */
    public final void animateTopCard() {
        int stage = this.stage;
        // finalText and lastStep feed only the stage 2 end-position math. thirdIndex is the array
        // slot that stage 0 uses for the lazily created extra detail view.
        String finalText = "0";
        int lastStep = 13;
        int thirdIndex = 2;
        if(stage != 0) {
            if(stage != 1) {
                if(stage != 2) {
                    throw null;
                }
                // Stage 2: scales the top card up and moves it down a little.
                CardViewHolder holder = (CardViewHolder) this.target;
                int check;
                View cardView;
                // Integer.parseInt("0") is 0, so the else branch runs and fetches the top card
                // view and a check value. Every parseInt of "0" in this method works the same way
                // and selects the branch that does the real work.
                if(Integer.parseInt("0") != 0) {
                    check = 1;
                    cardView = null;
                } else {
                    cardView = holder.getTopCardView();
                    check = StringHelper.checkValue();
                }
                String message;
                // The string built here and decoded below serves only as the message of the null
                // check on cardView. Kotlin's Intrinsics uses that message only when it throws, so
                // its content does not change the animation.
                if(check * 4 % check != 0) {
                    message = StringHelper.decodeWithKey(13, "");
                } else {
                    message = "";
                }
                int parsed = Integer.parseInt("0");
                String fallbackText = "";
                String guardText;
                int step;
                if(parsed != 0) {
                    guardText = "0";
                    step = 8;
                } else {
                    // Sets step to 5, which is nonzero, so the next block checks cardView and
                    // picks the scale factor.
                    message = StringHelper.decode(message, -76);
                    guardText = "0";
                    step = 5;
                }
                float offsetY = 1.0F;
                float scale;
                if(step != 0) {
                    // Throws a NullPointerException if the holder has no top card view, before any
                    // animation starts.
                    Intrinsics.checkNotNullExpressionValue(cardView, message);
                    // Scales the top card to 1.14 times its size; the else value of 1.0 is used
                    // only when step is zero, which the previous assignment rules out.
                    scale = 1.14F;
                    guardText = "0";
                    step = 0;
                } else {
                    step = step + 6;
                    scale = 1.0F;
                }
                Long duration;
                if(Integer.parseInt(guardText) != 0) {
                    step = step + 10;
                    duration = null;
                } else {
                    // The 70 passes through AnimationUtils.durationOf. step becomes 2, so the next
                    // block creates the linear interpolator instead of clearing the duration.
                    duration = AnimationUtils.durationOf(70);
                    step = step + 2;
                    guardText = "0";
                }
                LinearInterpolator interpolator;
                if(step != 0) {
                    interpolator = new LinearInterpolator();
                    guardText = "0";
                    step = 0;
                } else {
                    step = step + 13;
                    interpolator = null;
                    duration = null;
                }
                int mask;
                if(Integer.parseInt(guardText) != 0) {
                    step = step + 9;
                    interpolator = null;
                    mask = 0;
                } else {
                    // step becomes 8, and mask 20 goes as the last argument of animateScale below.
                    // The nonzero step lets the scale call run.
                    step = step + 8;
                    mask = 20;
                    guardText = "0";
                }
                TopCardAnimation self;
                if(step != 0) {
                    // Starts the scale animation on the top card view with a linear interpolator,
                    // then sets self to this so the following lookup reads this.target.
                    AnimationUtils.animateScale(cardView, scale, duration, null, interpolator, null, mask);
                    self = this;
                    guardText = "0";
                    step = 0;
                } else {
                    step = step + 6;
                    self = null;
                }
                View movedView;
                if(Integer.parseInt(guardText) != 0) {
                    step = step + 15;
                    movedView = null;
                } else {
                    // Fetches the top card view again through self, which is this at this point;
                    // this is the view the Y animation will move.
                    movedView = ((CardViewHolder) self.target).getTopCardView();
                    step = step + 2;
                }
                int factor;
                if(step != 0) {
                    // step is 2 here, so this branch runs. The factor 5 and check value only
                    // decide which string is decoded into the next null-check message.
                    check = StringHelper.checkValue();
                    factor = 5;
                } else {
                    factor = 1;
                    check = 1;
                }
                if(factor * check % check == 0) {
                    message = "";
                } else {
                    message = StringHelper.decodeWithKey(49, "");
                }
                if(Integer.parseInt("0") != 0) {
                    guardText = "0";
                    step = 4;
                } else {
                    message = StringHelper.decode(message, -11);
                    step = 11;
                    guardText = "0";
                }
                CardViewHolder source;
                if(step != 0) {
                    // Fails with NullPointerException if the second lookup of the top card view
                    // yields null.
                    Intrinsics.checkNotNullExpressionValue(movedView, message);
                    source = (CardViewHolder) this.target;
                    guardText = "0";
                } else {
                    source = null;
                }
                View startView;
                if(Integer.parseInt(guardText) != 0) {
                    startView = null;
                    check = 1;
                } else {
                    // A third lookup of the top card view, used only to read the starting Y
                    // position.
                    startView = source.getTopCardView();
                    check = StringHelper.checkValue();
                }
                if(check * 5 % check != 0) {
                    message = StringHelper.decode("", 65);
                } else {
                    message = "";
                }
                if(Integer.parseInt("0") != 0) {
                    guardText = "0";
                    step = 5;
                } else {
                    message = StringHelper.decode(message, 2115);
                    guardText = "0";
                    step = 7;
                }
                Float startY;
                if(step != 0) {
                    Intrinsics.checkNotNullExpressionValue(startView, message);
                    // Reads the view's current Y as a boxed Float, so the animation starts from
                    // wherever the card sits now.
                    startY = startView.getY();
                    guardText = "0";
                    step = 0;
                } else {
                    step = step + 11;
                    startY = null;
                }
                CardViewHolder endSource;
                if(Integer.parseInt(guardText) != 0) {
                    step = step + 11;
                    endSource = null;
                    startY = null;
                } else {
                    // step is 0 before this, so adding 4 makes the end-view branch below run.
                    endSource = (CardViewHolder) this.target;
                    step = step + 4;
                }
                View endView;
                if(step != 0) {
                    endView = endSource.getTopCardView();
                    check = StringHelper.checkValue();
                } else {
                    endView = null;
                    check = 1;
                }
                if(check * 3 % check != 0) {
                    message = StringHelper.decodeWithKey(119, "");
                } else {
                    message = "";
                }
                Intrinsics.checkNotNullExpressionValue(endView, Integer.parseInt("0") == 0 ? StringHelper.decode(message, 1435) : message);
                // Reads Y once more from a fresh top card lookup; the end position is computed
                // from this value rather than from startY.
                float y = endView.getY();
                if(Integer.parseInt("0") != 0) {
                    fallbackText = "";
                    lastStep = 6;
                } else {
                    // Replaces the initial 1.0 offset with AnimationUtils.toPixels(40), so the
                    // shift follows the conversion done there, not a fixed pixel count.
                    offsetY = AnimationUtils.toPixels(40);
                }
                Float endY;
                // lastStep is still 13, so this branch runs. For example, if y is 300 and
                // toPixels(40) returns 120, endY is 420.
                if(lastStep != 0) {
                    endY = y + offsetY;
                    step = 0;
                } else {
                    step = lastStep + 14;
                    endY = null;
                    finalText = fallbackText;
                }
                Long endDuration;
                if(Integer.parseInt(finalText) != 0) {
                    step = step + 12;
                    endDuration = null;
                } else {
                    // Same durationOf(70) as the scale animation. step ends at 15, which makes the
                    // ternary below pass this duration.
                    endDuration = AnimationUtils.durationOf(70);
                    step = step + 15;
                }
                // Moves the top card view from startY to endY. For example, from 300 to 420 with
                // the numbers above, while the scale animation runs on the same view.
                AnimationUtils.animateY(movedView, startY, endY, step != 0 ? endDuration : null, null, null, 0, null, 120);
                return;
            }
            // Stage 1: hands over to the next walkout step.
            try {
                // Swallows the stage-3 exception type, so a failed step still returns normally
                // from this method.
                CardViewHolder.nextWalkoutStep((CardViewHolder) target);
            } catch (PackOpenerFragment_WalkoutKt$animateTopCardArea$3$NullPointerException ex1) {
            }
            return;
        }
        // Stage 0: loads the detail images of the card, then slides the mask layout and the detail views in.
        CardViewHolder holder = (CardViewHolder) this.target;
        ImageView firstView;
        ImageView firstTarget;
        int check;
        if(Integer.parseInt("0") != 0) {
            firstView = null;
            firstTarget = null;
            check = 1;
        } else {
            // First of three detail views; firstTarget keeps the same reference for setImage
            // further down.
            firstView = holder.getFirstDetailView();
            check = StringHelper.checkValue();
            firstTarget = firstView;
        }
        String message;
        if(check * 5 % check != 0) {
            message = StringHelper.decodeWithKey(38, "");
        } else {
            message = "";
        }
        String guardText;
        int step;
        if(Integer.parseInt("0") != 0) {
            guardText = "0";
            step = 14;
        } else {
            // Sets step to 11, which is nonzero, so the next block checks firstView and fetches
            // the dialog base.
            message = StringHelper.decode(message, -25);
            step = 11;
            guardText = "0";
        }
        TopCardAnimation self;
        DialogBase base;
        if(step != 0) {
            Intrinsics.checkNotNullExpressionValue(firstView, message);
            // The DialogBase from AppGlobals holds the values map, which turns card keys into
            // image names for all three detail views.
            base = AppGlobals.getDialogBase();
            self = this;
            guardText = "0";
            step = 0;
        } else {
            step = step + 5;
            base = null;
            self = null;
        }
        String cardKey;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 15;
            cardKey = null;
        } else {
            // Reads the card key through self, which was just set to this. The key is the prefix
            // of the first image lookup.
            cardKey = ((CardViewHolder) self.target).getPlayerCard().getKey();
            step = step + 5;
            guardText = "0";
        }
        if(step != 0) {
            // Throws NullPointerException if AppGlobals has no dialog base, before any map lookup.
            Objects.requireNonNull(base);
            int keyCheck = StringHelper.checkValue();
            // Kotlin's checkNotNullParameter throws if the card key is null, so a card without a
            // key never reaches the map lookup.
            Intrinsics.checkNotNullParameter(cardKey, StringHelper.decode(keyCheck * 3 % keyCheck != 0 ? StringHelper.decode("", 36) : "", 73));
            HashMap<String, String> map;
            StringBuilder builder;
            int innerStep;
            if(Integer.parseInt("0") != 0) {
                map = null;
                builder = null;
                innerStep = 12;
            } else {
                // Takes the shared values map from the dialog base; the builder then gets the card
                // key appended.
                map = base.values;
                builder = new StringBuilder();
                innerStep = 7;
            }
            int suffixCheck;
            if(innerStep != 0) {
                builder.append(cardKey);
                suffixCheck = StringHelper.checkValue();
            } else {
                suffixCheck = 1;
            }
            String suffix;
            if(suffixCheck * 5 % suffixCheck != 0) {
                suffix = StringHelper.decode("", 116);
            } else {
                suffix = "";
            }
            // Looks up the card key plus a decoded suffix. A missing entry gives null from
            // HashMap.get and triggers the fallback below.
            String imageName = map.get(builder.append(Integer.parseInt("0") == 0 ? StringHelper.decode(suffix, 5) : suffix).toString());
            if(imageName == null) {
                HashMap<String, String> fallbackMap;
                int fallbackCheck;
                if(Integer.parseInt("0") != 0) {
                    fallbackMap = null;
                    fallbackCheck = 1;
                } else {
                    fallbackMap = base.values;
                    fallbackCheck = StringHelper.checkValue();
                }
                // Falls back to a single fixed key in the same map, so every card without its own
                // entry shows the same image.
                imageName = fallbackMap.get(StringHelper.decode(fallbackCheck * 4 % fallbackCheck == 0 ? ""
                        : StringHelper.decodeWithKey(11, ""), 14));
            }
            // Throws if both the card-specific and the fallback entries are missing. The first
            // detail image is set only when one of them exists.
            Intrinsics.checkNotNull(imageName);
            String checkedName;
            int nameCheck;
            if(Integer.parseInt("0") != 0) {
                checkedName = null;
                nameCheck = 1;
            } else {
                nameCheck = StringHelper.checkValue();
                checkedName = imageName;
            }
            Intrinsics.checkNotNullExpressionValue(checkedName,
                    StringHelper.decode(nameCheck * 5 % nameCheck == 0 ? ""
                    : StringHelper.decode("", 81), 6));
            // Loads the image by name through ResourceUtils and sets it on the first detail view;
            // this ends the first image block and resets step and self.
            ViewUtils.setImage(firstTarget, ResourceUtils.loadImage(imageName));
            self = this;
            guardText = "0";
            step = 0;
        } else {
            step = step + 8;
            self = null;
        }
        ImageView secondView;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 15;
            secondView = null;
        } else {
            // Second detail view. The same pattern follows: card-key lookup, fallback key,
            // non-null check, then load and set.
            secondView = ((CardViewHolder) self.target).getSecondDetailView();
            step = step + 7;
        }
        int factor;
        if(step != 0) {
            check = StringHelper.checkValue();
            factor = 5;
        } else {
            factor = 1;
            check = 1;
        }
        if(factor * check % check != 0) {
            message = StringHelper.decode("",
                    14);
        } else {
            message = "";
        }
        int parsed = Integer.parseInt("0");
        int lastIndex = 3;
        if(parsed != 0) {
            guardText = "0";
            step = 10;
        } else {
            message = StringHelper.decode(message, 3);
            guardText = "0";
            step = 7;
        }
        if(step != 0) {
            Intrinsics.checkNotNullExpressionValue(secondView, message);
            // The dialog base is fetched again rather than reused; requireNonNull below still
            // guards it.
            base = AppGlobals.getDialogBase();
            self = this;
            guardText = "0";
            step = 0;
        } else {
            step = step + 14;
            base = null;
            self = null;
        }
        if(Integer.parseInt(guardText) != 0) {
            step = step + 14;
            cardKey = null;
        } else {
            cardKey = ((CardViewHolder) self.target).getPlayerCard().getKey();
            step = step + 4;
            guardText = "0";
        }
        if(step != 0) {
            Objects.requireNonNull(base);
            int keyCheck = StringHelper.checkValue();
            Intrinsics.checkNotNullParameter(cardKey, StringHelper.decode(keyCheck * 2 % keyCheck == 0 ? "" : StringHelper.decodeWithKey(48, ""), 159));
            HashMap<String, String> map;
            StringBuilder builder;
            int innerStep;
            if(Integer.parseInt("0") != 0) {
                map = null;
                builder = null;
                innerStep = 15;
            } else {
                map = base.values;
                builder = new StringBuilder();
                innerStep = 13;
            }
            int suffixCheck;
            if(innerStep != 0) {
                builder.append(cardKey);
                suffixCheck = StringHelper.checkValue();
            } else {
                suffixCheck = 1;
            }
            String suffix;
            if(suffixCheck * 2 % suffixCheck == 0) {
                suffix = "";
            } else {
                suffix = StringHelper.decodeWithKey(80, "");
            }
            int appendStep;
            if(Integer.parseInt("0") != 0) {
                appendStep = 8;
            } else {
                // Decodes the suffix for the second image. appendStep becomes 7, so the lookup key
                // is the card key plus this suffix, not null.
                suffix = StringHelper.decode(suffix, 232);
                appendStep = 7;
            }
            String imageName = map.get(appendStep != 0 ? builder.append(suffix).toString() : null);
            if(imageName == null) {
                HashMap<String, String> fallbackMap;
                int fallbackCheck;
                if(Integer.parseInt("0") != 0) {
                    fallbackMap = null;
                    fallbackCheck = 1;
                } else {
                    fallbackMap = base.values;
                    fallbackCheck = StringHelper.checkValue();
                }
                imageName = fallbackMap.get(StringHelper.decode(fallbackCheck * 2 % fallbackCheck == 0 ? ""
                        : StringHelper.decode("", 1), 3));
            }
            // As with the first image, a miss on both keys throws here and leaves the second
            // detail view unchanged.
            Intrinsics.checkNotNull(imageName);
            String checkedName;
            int nameCheck;
            if(Integer.parseInt("0") != 0) {
                checkedName = null;
                nameCheck = 1;
            } else {
                nameCheck = StringHelper.checkValue();
                checkedName = imageName;
            }
            String nameMessage;
            if(nameCheck * 4 % nameCheck != 0) {
                nameMessage = StringHelper.decodeWithKey(29, "");
            } else {
                nameMessage = "";
            }
            Intrinsics.checkNotNullExpressionValue(checkedName, Integer.parseInt("0") == 0 ? StringHelper.decode(nameMessage, 4) : nameMessage);
            ViewUtils.setImage(secondView, ResourceUtils.loadImage(imageName));
            self = this;
            guardText = "0";
            step = 0;
        } else {
            step = step + 6;
            self = null;
        }
        ImageView thirdView;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 10;
            thirdView = null;
        } else {
            // Third detail view. This view is also the reference height for the slide animations
            // further down.
            thirdView = ((CardViewHolder) self.target).getThirdDetailView();
            step = step + 10;
        }
        if(step != 0) {
            check = StringHelper.checkValue();
            factor = 3;
        } else {
            factor = 1;
            check = 1;
        }
        if(factor * check % check != 0) {
            message = StringHelper.decodeWithKey(105, "");
        } else {
            message = "";
        }
        if(Integer.parseInt("0") != 0) {
            guardText = "0";
            step = 12;
        } else {
            message = StringHelper.decode(message, 54);
            step = 11;
            guardText = "0";
        }
        if(step != 0) {
            Intrinsics.checkNotNullExpressionValue(thirdView, message);
            base = AppGlobals.getDialogBase();
            guardText = "0";
            step = 0;
        } else {
            step = step + 11;
            base = null;
        }
        PlayerCard card;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 8;
            card = null;
        } else {
            // Reads the whole PlayerCard once; its key is taken inside the next block rather than
            // being stored as cardKey.
            card = ((CardViewHolder) this.target).getPlayerCard();
            step = step + 14;
            guardText = "0";
        }
        if(step != 0) {
            String thirdKey = card.getKey();
            Objects.requireNonNull(base);
            // This block uses StringHelper.guardValue, not checkValue, and passes the decoding key
            // as the first argument of decodeWithKey.
            int keyCheck = StringHelper.guardValue();
            Intrinsics.checkNotNullParameter(thirdKey, StringHelper.decodeWithKey(6, keyCheck * 3 % keyCheck != 0 ? StringHelper.decode("", 76) : ""));
            HashMap<String, String> map;
            StringBuilder builder;
            if(Integer.parseInt("0") != 0) {
                map = null;
                builder = null;
            } else {
                map = base.values;
                builder = new StringBuilder();
            }
            StringBuilder keyBuilder = builder.append(thirdKey);
            int suffixKey;
            int suffixCheck;
            if(Integer.parseInt("0") != 0) {
                suffixKey = 1;
                suffixCheck = 1;
            } else {
                // 170 is the decoding key for the third image's suffix; the suffix is appended to
                // the card key to form the lookup key.
                suffixKey = 170;
                suffixCheck = StringHelper.guardValue();
            }
            String imageName = map.get(keyBuilder.append(StringHelper.decodeWithKey(suffixKey,
                    suffixCheck * 3 % suffixCheck != 0 ? StringHelper.decode("", 7) : "")).toString());
            if(imageName == null) {
                HashMap<String, String> fallbackMap;
                int fallbackBase;
                int fallbackStep;
                if(Integer.parseInt("0") != 0) {
                    fallbackMap = null;
                    fallbackBase = 0;
                    fallbackStep = 13;
                } else {
                    fallbackMap = base.values;
                    fallbackBase = 51;
                    fallbackStep = 11;
                }
                int fallbackKey;
                int fallbackCheck;
                if(fallbackStep != 0) {
                    // The fallback key argument is computed as 51 * 51 = 2601 before it goes to
                    // decodeWithKey.
                    fallbackKey = fallbackBase * fallbackBase;
                    fallbackCheck = StringHelper.guardValue();
                } else {
                    fallbackKey = 1;
                    fallbackCheck = 1;
                }
                imageName = fallbackMap.get(StringHelper.decodeWithKey(fallbackKey,
                        fallbackCheck * 3 % fallbackCheck == 0 ? ""
                        : StringHelper.decodeWithKey(50, "")));
            }
            // Throws if neither lookup found a name; after this the name is checked again, with
            // its message built from key 62 + 72 = 134.
            Intrinsics.checkNotNull(imageName);
            String checkedName;
            int keyLeft;
            int keyRight;
            int nameStep;
            if(Integer.parseInt("0") != 0) {
                checkedName = null;
                keyLeft = 0;
                keyRight = 0;
                nameStep = 11;
            } else {
                keyLeft = 62;
                keyRight = 72;
                checkedName = imageName;
                nameStep = 3;
            }
            int nameKey;
            int nameCheck;
            if(nameStep != 0) {
                nameKey = keyLeft + keyRight;
                nameCheck = StringHelper.guardValue();
            } else {
                nameKey = 1;
                nameCheck = 1;
            }
            Intrinsics.checkNotNullExpressionValue(checkedName,
                    StringHelper.decodeWithKey(nameKey,
                    nameCheck * 2 % nameCheck == 0 ? ""
                    : StringHelper.decode("", 119)));
            // Sets the third detail image; the images load one after another, so a failure here
            // leaves the first two already set.
            ViewUtils.setImage(thirdView, ResourceUtils.loadImage(imageName));
            guardText = "0";
            step = 0;
        } else {
            step = step + 9;
        }
        MaskableFrameLayout maskLayout;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 6;
            maskLayout = null;
        } else {
            // Fetches the mask layout; step becomes 12 so the null-check message is prepared next.
            maskLayout = ((CardViewHolder) this.target).getMaskLayout();
            step = step + 12;
        }
        MaskableFrameLayout checkedLayout;
        int divisor;
        if(step != 0) {
            check = StringHelper.checkValue();
            checkedLayout = maskLayout;
            divisor = check;
        } else {
            checkedLayout = null;
            check = 1;
            divisor = 1;
        }
        if(check * 2 % divisor != 0) {
            message = StringHelper.decodeWithKey(106, "");
        } else {
            message = "";
        }
        // Throws NullPointerException if the holder has no mask layout, after all three images
        // were set.
        Intrinsics.checkNotNullExpressionValue(checkedLayout, Integer.parseInt("0") == 0 ? StringHelper.decode(message, 1037) : message);
        CardViewHolder layoutHolder;
        if(Integer.parseInt("0") != 0) {
            step = 8;
            layoutHolder = null;
        } else {
            // Hides the mask layout before its Y animation is set up.
            ViewUtils.setVisible(maskLayout, false);
            layoutHolder = (CardViewHolder) this.target;
            step = 6;
        }
        MaskableFrameLayout animatedLayout;
        MaskableFrameLayout layoutTarget;
        if(step != 0) {
            animatedLayout = layoutHolder.getMaskLayout();
            check = StringHelper.checkValue();
            layoutTarget = animatedLayout;
        } else {
            animatedLayout = null;
            layoutTarget = null;
            check = 1;
        }
        int remainder = check * 4 % check;
        String lastMessage = "";
        if(remainder == 0) {
            message = "";
        } else {
            message = StringHelper.decode("", 33);
        }
        if(Integer.parseInt("0") != 0) {
            guardText = "0";
            step = 4;
        } else {
            message = StringHelper.decode(message, 3);
            guardText = "0";
            step = 14;
        }
        if(step != 0) {
            Intrinsics.checkNotNullExpressionValue(animatedLayout, message);
            self = this;
            step = 0;
            guardText = "0";
        } else {
            step = step + 10;
            self = null;
            layoutTarget = null;
        }
        int areaHeight;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 10;
            areaHeight = 1;
        } else {
            // The card area's height becomes the start value, for example 1000.
            areaHeight = ((CardViewHolder) self.target).getCardArea().getHeight();
            step = step + 13;
            guardText = "0";
        }
        Integer startHeight;
        if(step != 0) {
            startHeight = areaHeight;
            step = 0;
            guardText = "0";
            self = this;
        } else {
            step = step + 8;
            self = null;
            startHeight = null;
        }
        int endPosition;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 5;
            endPosition = 1;
        } else {
            // The end position also starts from the card area height and then shrinks by two view
            // heights.
            endPosition = ((CardViewHolder) self.target).getCardArea().getHeight();
            step = step + 15;
            guardText = "0";
        }
        ImageView topImage;
        if(step != 0) {
            topImage = ((CardViewHolder) this.target).getThirdDetailView();
            guardText = "0";
        } else {
            topImage = null;
        }
        ImageView checkedImage;
        if(Integer.parseInt(guardText) != 0) {
            checkedImage = null;
            check = 1;
            divisor = 1;
        } else {
            check = StringHelper.checkValue();
            checkedImage = topImage;
            divisor = check;
        }
        if(check * 2 % divisor == 0) {
            message = "";
        } else {
            message = StringHelper.decodeWithKey(49, "");
        }
        if(Integer.parseInt("0") != 0) {
            guardText = "0";
            step = 6;
        } else {
            message = StringHelper.decode(message, 65);
            step = 8;
            guardText = "0";
        }
        if(step != 0) {
            Intrinsics.checkNotNullExpressionValue(checkedImage, message);
            // Subtracts the third detail view's height. With a 1000 area and a 200 image,
            // endPosition becomes 800.
            endPosition -= topImage.getHeight();
            step = 0;
            guardText = "0";
        } else {
            step = step + 14;
        }
        MaskableFrameLayout heightLayout;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 7;
            heightLayout = null;
        } else {
            heightLayout = ((CardViewHolder) this.target).getMaskLayout();
            step = step + 2;
        }
        MaskableFrameLayout checkedHeightLayout;
        if(step != 0) {
            check = StringHelper.checkValue();
            checkedHeightLayout = heightLayout;
            divisor = check;
        } else {
            checkedHeightLayout = null;
            check = 1;
            divisor = 1;
        }
        if(check * 5 % divisor != 0) {
            lastMessage = StringHelper.decode("", 124);
        }
        if(Integer.parseInt("0") != 0) {
            guardText = "0";
            step = 13;
        } else {
            lastMessage = StringHelper.decode(lastMessage, -125);
            step = 9;
            guardText = "0";
        }
        if(step != 0) {
            Intrinsics.checkNotNullExpressionValue(checkedHeightLayout, lastMessage);
            // Subtracts the mask layout's height. With a 300 mask, the example gives 800 - 300 =
            // 500.
            endPosition -= heightLayout.getHeight();
            step = 0;
            guardText = "0";
        } else {
            step = step + 4;
        }
        int durationValue;
        Integer endHeight;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 12;
            durationValue = 0;
            endHeight = null;
        } else {
            endHeight = endPosition;
            step = step + 2;
            guardText = "0";
            // 80 passes through durationOf below, a longer duration than the 70 used in stage 2.
            durationValue = 80;
        }
        Long duration;
        if(step != 0) {
            duration = AnimationUtils.durationOf(durationValue);
            step = 0;
            guardText = "0";
        } else {
            step = step + 14;
            duration = null;
        }
        LinearInterpolator interpolator;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 4;
            interpolator = null;
        } else {
            interpolator = new LinearInterpolator();
            step = step + 11;
            guardText = "0";
        }
        int animFlags;
        if(step != 0) {
            step = 0;
            // step is 11 after the interpolator, so this branch runs: flags stay 0 and the linear
            // interpolator is kept.
            animFlags = 0;
            guardText = "0";
        } else {
            step = step + 10;
            interpolator = null;
            animFlags = 1;
        }
        if(Integer.parseInt(guardText) != 0) {
            step = step + 7;
        } else {
            // Animates the mask layout's Y from the card area height to the reduced end value,
            // from 1000 to 500 in the example.
            AnimationUtils.animateY(layoutTarget, startHeight, endHeight, duration, null, interpolator, animFlags, null, 104);
            step = step + 9;
            guardText = "0";
        }
        ImageView[] views;
        ImageView[] allViews;
        if(step != 0) {
            // Four slots are filled in order: third, second, extra, first detail view. The loop
            // below animates them in that order.
            views = new ImageView[4];
            allViews = views;
            step = 0;
            guardText = "0";
        } else {
            step = step + 11;
            views = null;
            allViews = null;
        }
        CardViewHolder entryHolder;
        int index;
        if(Integer.parseInt(guardText) != 0) {
            step = step + 5;
            entryHolder = null;
            index = 1;
        } else {
            entryHolder = (CardViewHolder) this.target;
            step = step + 11;
            index = 0;
            guardText = "0";
        }
        if(step != 0) {
            // index is 0 here, because the guarded branch above set it.
            views[index] = entryHolder.getThirdDetailView();
            step = 0;
            guardText = "0";
            views = allViews;
        } else {
            step = step + 15;
        }
        if(Integer.parseInt(guardText) != 0) {
            step = step + 11;
            entryHolder = null;
        } else {
            entryHolder = (CardViewHolder) this.target;
            step = step + 3;
            guardText = "0";
        }
        if(step != 0) {
            views[1] = entryHolder.getSecondDetailView();
            step = 0;
            guardText = "0";
            views = allViews;
        } else {
            step = step + 15;
        }
        if(Integer.parseInt(guardText) != 0) {
            step = step + 4;
            entryHolder = null;
            thirdIndex = 1;
        } else {
            entryHolder = (CardViewHolder) this.target;
            step = step + 7;
            guardText = "0";
        }
        if(step != 0) {
            Lazy lazyView = entryHolder.extraDetailView;
            // extraDetailView is a Kotlin Lazy, so getValue creates the view on first access and
            // returns the same instance afterwards.
            views[thirdIndex] = (ImageView) (Integer.parseInt("0") != 0 ? null : lazyView).getValue();
            step = 0;
            guardText = "0";
            views = allViews;
        } else {
            step = step + 5;
        }
        if(Integer.parseInt(guardText) != 0) {
            step = step + 14;
            entryHolder = null;
            lastIndex = 1;
        } else {
            entryHolder = (CardViewHolder) this.target;
            step = step + 8;
            guardText = "0";
        }
        Iterable iterable;
        if(step != 0) {
            // lastIndex is 3, declared earlier, so the first detail view fills the final slot.
            views[lastIndex] = entryHolder.getFirstDetailView();
            // Wraps the filled array in a Kotlin list for iteration; each item is cast back to
            // ImageView in the loop.
            iterable = kotlin.collections.CollectionsKt.listOf(allViews);
            guardText = "0";
        } else {
            iterable = null;
        }
        // Each detail view slides from above the top image down to the mask layout's height.
        for (Object item : Integer.parseInt(guardText) != 0 ? null : iterable) {
            ImageView detailView;
            if(Integer.parseInt("0") != 0) {
                detailView = null;
            } else {
                detailView = (ImageView) item;
            }
            int itemCheck = StringHelper.checkValue();
            // Fails with NullPointerException if a slot holds null, for example if a holder getter
            // returned null.
            Intrinsics.checkNotNullExpressionValue(detailView, StringHelper.decode(itemCheck * 2 % itemCheck == 0 ? "" : StringHelper.decode("", 102), -105));
            ImageView referenceView;
            if(Integer.parseInt("0") != 0) {
                referenceView = null;
            } else {
                // The third detail view gives the hidden offset for every item, including itself,
                // so all four start from the same position.
                referenceView = ((CardViewHolder) this.target).getThirdDetailView();
            }
            int referenceCheck = StringHelper.checkValue();
            String referenceMessage;
            if(referenceCheck * 2 % referenceCheck != 0) {
                referenceMessage = StringHelper.decode("", 109);
            } else {
                referenceMessage = "";
            }
            if(Integer.parseInt("0") == 0) {
                referenceMessage = StringHelper.decode(referenceMessage, 1);
            }
            Intrinsics.checkNotNullExpressionValue(referenceView, referenceMessage);
            // Negative of the reference height: with a 200-pixel third view, each detail view
            // starts at Y = -200.
            int hiddenOffset = -referenceView.getHeight();
            String loopText;
            TopCardAnimation loopSelf;
            Integer fromPosition;
            int loopStep;
            if(Integer.parseInt("0") != 0) {
                loopText = "0";
                loopSelf = null;
                fromPosition = null;
                loopStep = 13;
            } else {
                fromPosition = hiddenOffset;
                loopSelf = this;
                loopText = "0";
                loopStep = 9;
            }
            FrameLayout layout;
            if(loopStep != 0) {
                layout = ((CardViewHolder) loopSelf.target).getMaskLayout();
                loopText = "0";
            } else {
                layout = null;
            }
            int loopFactor;
            int layoutCheck;
            if(Integer.parseInt(loopText) != 0) {
                loopFactor = 1;
                layoutCheck = 1;
            } else {
                layoutCheck = StringHelper.checkValue();
                loopFactor = 5;
            }
            String layoutMessage;
            if(loopFactor * layoutCheck % layoutCheck != 0) {
                layoutMessage = StringHelper.decodeWithKey(18, "");
            } else {
                layoutMessage = "";
            }
            int counter;
            String counterText;
            if(Integer.parseInt("0") != 0) {
                counterText = "0";
                counter = 12;
            } else {
                layoutMessage = StringHelper.decode(layoutMessage, 6);
                counterText = "0";
                counter = 7;
            }
            Integer toPosition;
            if(counter != 0) {
                Intrinsics.checkNotNullExpressionValue(layout, layoutMessage);
                // The end Y is the mask layout's height, for example 300, so each view travels
                // from -200 to 300.
                toPosition = layout.getHeight();
                counter = 0;
                counterText = "0";
            } else {
                counter += 7;
                toPosition = null;
            }
            long rawDuration;
            if(Integer.parseInt(counterText) != 0) {
                counter += 10;
                toPosition = null;
                rawDuration = 0L;
            } else {
                // Uses the same durationOf(80) as the mask layout animation. counter becomes 5, so
                // the next block keeps this duration.
                rawDuration = AnimationUtils.durationOf(80);
                counter += 5;
                counterText = "0";
            }
            Long loopDuration;
            if(counter != 0) {
                loopDuration = rawDuration;
                counter = 0;
                counterText = "0";
            } else {
                counter += 5;
                loopDuration = null;
            }
            LinearInterpolator loopInterpolator;
            if(Integer.parseInt(counterText) != 0) {
                counter += 6;
                loopInterpolator = null;
            } else {
                loopInterpolator = new LinearInterpolator();
                counter += 5;
            }
            int loopFlags;
            // counter is 5 after the interpolator is created, so loopFlags is 0 and the
            // interpolator is kept, matching the mask layout call.
            if(counter != 0) {
                loopFlags = 0;
            } else {
                loopFlags = 1;
                loopInterpolator = null;
            }
            // Animates each detail view with the same trailing arguments (flags 0, 104) as the
            // mask layout animation.
            AnimationUtils.animateY(detailView, fromPosition, toPosition, loopDuration, null, loopInterpolator, loopFlags, null, 104);
        }
    }
}
