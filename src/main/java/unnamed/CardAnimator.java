/*
 * Runs one of four view updates on a card holder when invoked as a no-argument Kotlin function.
 * Mode 0 makes the holder's top view visible. Modes 1, 2 and 3 pass the card's position label, its
 * club image, or both of its face images to AnimationUtils.animateAlpha with alpha 0 and duration
 * 700, and they do nothing when the holder is marked hidden. invoke handles mode 0 itself and
 * hands modes 1 to 3 to animateDetails, which switches on the same mode field again. Mode and
 * target are fixed by the constructor, and target must be a CardViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateTopCard$1$Exception;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateTopCard$2$Exception;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateTopCard$3$Exception;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$animateTopCard$4$Exception;

import java.util.Objects;

public final class CardAnimator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Selects which part of the card is shown or faded (0 to 3)
    public final int mode;
    /**
     * Cast to CardViewHolder by every mode that runs, so a target of another type fails with
     * ClassCastException only when the lambda is invoked, not when it is built.
     */
    public final Object target;

    /**
     * super(0) records an arity of zero, matching Function0; the mode is not checked here, so an
     * out-of-range value only fails later in invoke or animateDetails.
     */
    public CardAnimator(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Returns Unit when the chosen update finishes and null when one of the caught exception types
     * escapes it; modes outside 0 to 3 throw a NullPointerException through throw null.
     */
    @Override
    public final kotlin.Unit invoke() {
        int mode = this.mode;
        kotlin.Unit result = null;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw null;
                    }
                    // Modes 1, 2 and 3 all enter animateDetails through the same call, but each
                    // catches its own exception type, so a failure gives null instead of Unit.
                    try {
                        animateDetails();
                        result = kotlin.Unit.INSTANCE;
                    } catch (PackOpenerFragment_AnimationsKt$animateTopCard$4$Exception unused) {
                    }
                    return result;
                }
                try {
                    animateDetails();
                    result = kotlin.Unit.INSTANCE;
                } catch (PackOpenerFragment_AnimationsKt$animateTopCard$3$Exception unused) {
                }
                return result;
            }
            try {
                animateDetails();
                result = kotlin.Unit.INSTANCE;
            } catch (PackOpenerFragment_AnimationsKt$animateTopCard$2$Exception unused) {
            }
            return result;
        }
        // Mode 0 is handled inline here and matches the mode 0 branch of animateDetails: check the
        // top view, then make it visible.
        Object target;
        try {
            target = this.target;
        } catch (PackOpenerFragment_AnimationsKt$animateTopCard$1$Exception unused) {
            return result;
        }
        CardViewHolder cardViewHolder = (CardViewHolder) target;
        try {
            int key;
            View topView;
            // Integer.parseInt("0") is 0, so the else branch runs: topView comes from the holder
            // and key comes from StringHelper.nextKey().
            if (Integer.parseInt("0") != 0) {
                key = 1;
                topView = null;
            } else {
                topView = cardViewHolder.getTopView();
                key = StringHelper.nextKey();
            }
            String string;
            // The key only picks the text passed to the null check. For example, with key 3, 15 %
            // 3 is 0, so the empty string is chosen and then decoded at the check.
            if (key * 5 % key == 0) {
                string = "";
            } else {
                string = StringHelper.decode("", 40);
            }
            // checkNotNullExpressionValue throws a NullPointerException with that text if the
            // holder returns no top view, so setVisible is never called with null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(topView, Integer.parseInt("0") == 0 ? StringHelper.decode(string, 26) : string);
            // Unlike modes 1 to 3, this sets visibility at once and does not check the holder's
            // hidden flag.
            ViewUtils.setVisible(topView, true);
            result = kotlin.Unit.INSTANCE;
        } catch (PackOpenerFragment_AnimationsKt$animateTopCard$1$Exception unused) {
        }
        return result;
    }

    /**
     * Does the work for each mode: invoke calls it for modes 1 to 3, and it also handles mode 0
     * directly. Counter 11, factor 5 and multiplier 2 are starting values whose later tests decide
     * which branch each step takes.
     */
    public final void animateDetails() {
        int mode = this.mode;
        String flag = "0";
        if (mode != 0) {
            int counter = 11;
            int factor = 5;
            if (mode != 1) {
                int multiplier = 2;
                if (mode != 2) {
                    if (mode != 3) {
                        throw null;
                    }
                    CardViewHolder holder = (CardViewHolder) this.target;
                    // A hidden holder gets no animation request at all, so neither face is
                    // touched.
                    if (!holder.hidden) {
                        int parseInt = Integer.parseInt("0");
                        String fallback = "";
                        String state;
                        int step;
                        ImageView face;
                        // parseInt gives 0, so face is the card's normal face image and step is 7.
                        if (parseInt != 0) {
                            state = "0";
                            face = null;
                            step = 12;
                        } else {
                            face = holder.getCardView().getFaceNormal();
                            step = 7;
                            state = "0";
                        }
                        int seed;
                        // step 7 is nonzero, so seed becomes 561, state stays "0" and key comes
                        // from StringHelper.baseKey().
                        if (step != 0) {
                            seed = 561;
                            state = "0";
                        } else {
                            seed = 1;
                        }
                        int key;
                        if (Integer.parseInt(state) != 0) {
                            factor = 1;
                            key = 1;
                        } else {
                            key = StringHelper.baseKey();
                        }
                        // The message only labels the null check below. With factor 5 and a key of
                        // 4, 20 % 4 is 0, so the empty string is passed as the second argument.
                        String message = StringHelper.decodeKeyed(seed,
                                factor * key % key != 0 ? StringHelper.decodeKeyed(92, "")
                                : "");
                        String text;
                        CardViewHolder.PhaseTimes action;
                        if (Integer.parseInt("0") != 0) {
                            text = "0";
                            action = null;
                            face = null;
                            counter = 4;
                        } else {
                            // Throws a NullPointerException with that message if the card has no
                            // normal face image.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(face, message);
                            action = CardViewHolder.PhaseTimes.INSTANCE;
                            text = "0";
                        }
                        Long duration;
                        // counter is still 11, so duration becomes 700 and counter resets to 0 for
                        // the offset step.
                        if (counter != 0) {
                            Objects.requireNonNull(action);
                            duration = 700L;
                            text = "0";
                            counter = 0;
                        } else {
                            counter += 7;
                            duration = null;
                        }
                        int offset;
                        float alpha;
                        // text is "0", so offset is 0 + 12 = 12 and alpha is 0.
                        if (Integer.parseInt(text) != 0) {
                            offset = counter + 15;
                            alpha = 1.0F;
                        } else {
                            offset = counter + 12;
                            alpha = 0.0F;
                            text = "0";
                        }
                        boolean animated;
                        int next;
                        // offset 12 is nonzero, so both boolean arguments are false and next
                        // starts at 0.
                        if (offset != 0) {
                            text = "0";
                            next = 0;
                            animated = false;
                        } else {
                            next = offset + 13;
                            animated = true;
                        }
                        if (Integer.parseInt(text) != 0) {
                            next += 9;
                        } else {
                            // The normal face goes to animateAlpha with duration 700 and alpha 0;
                            // next then becomes 6, which leads into the special-face branch.
                            AnimationUtils.animateAlpha(face, duration, null, null, alpha, animated, animated, null, 126);
                            next += 6;
                            text = "0";
                        }
                        CardBig card;
                        // next 6 is nonzero, so the card view is fetched from the holder again for
                        // its special face.
                        if (next != 0) {
                            card = ((CardViewHolder) this.target).getCardView();
                            text = "0";
                            next = 0;
                        } else {
                            next += 14;
                            card = null;
                        }
                        int base;
                        ImageView specialFace;
                        if (Integer.parseInt(text) != 0) {
                            next += 7;
                            specialFace = null;
                            base = 0;
                        } else {
                            // base 19 and next 4 follow. Because next is nonzero, specialSeed
                            // becomes 19 * 17 = 323 and a fresh baseKey is taken.
                            specialFace = card.getFaceSpecial();
                            base = 19;
                            next += 4;
                        }
                        int specialSeed;
                        int specialKey;
                        if (next != 0) {
                            specialSeed = base * 17;
                            specialKey = StringHelper.baseKey();
                        } else {
                            specialSeed = 1;
                            specialKey = 1;
                        }
                        String specialMessage = StringHelper.decodeKeyed(specialSeed,
                                specialKey * 3 % specialKey == 0 ? "" : StringHelper.decodeKeyed(24, ""));
                        CardViewHolder.PhaseTimes specialAction;
                        int specialStep;
                        if (Integer.parseInt("0") != 0) {
                            fallback = "";
                            specialAction = null;
                            specialFace = null;
                            specialStep = 4;
                        } else {
                            // Throws a NullPointerException with specialMessage if the card has no
                            // special face image.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(specialFace, specialMessage);
                            specialAction = CardViewHolder.PhaseTimes.INSTANCE;
                            specialStep = 13;
                        }
                        Long specialDuration;
                        // specialStep 13 is nonzero, so specialDuration is 700 and specialStep
                        // resets to 0.
                        if (specialStep != 0) {
                            Objects.requireNonNull(specialAction);
                            specialDuration = 700L;
                            specialStep = 0;
                        } else {
                            specialStep += 14;
                            specialDuration = null;
                            flag = fallback;
                        }
                        int specialOffset;
                        float specialAlpha;
                        // flag is still "0", so specialOffset is 0 + 13 = 13 and specialAlpha is
                        // 0; since 13 is nonzero, specialAnimated is false.
                        if (Integer.parseInt(flag) != 0) {
                            specialOffset = specialStep + 4;
                            specialAlpha = 1.0F;
                        } else {
                            specialOffset = specialStep + 13;
                            specialAlpha = 0.0F;
                        }
                        boolean specialAnimated;
                        if (specialOffset != 0) {
                            specialAnimated = false;
                        } else {
                            specialAnimated = true;
                        }
                        // The special face gets exactly the same duration, alpha and flags as the
                        // normal face, so both faces receive the same request.
                        AnimationUtils.animateAlpha(specialFace, specialDuration, null, null, specialAlpha, specialAnimated, specialAnimated, null, 126);
                    }
                    return;
                }
                // Mode 2 works on the card's club image, again only when the holder is not hidden.
                CardViewHolder holder = (CardViewHolder) this.target;
                if (!holder.hidden) {
                    int step;
                    ImageView club;
                    // parseInt gives 0, so club comes from the card view and step is 15. That
                    // nonzero step takes a key from nextKey() and keeps multiplier at 2.
                    if (Integer.parseInt("0") != 0) {
                        step = 8;
                        club = null;
                    } else {
                        club = holder.getCardView().getClub();
                        step = 15;
                    }
                    int key;
                    if (step != 0) {
                        key = StringHelper.nextKey();
                    } else {
                        key = 1;
                        multiplier = 1;
                    }
                    String message;
                    // With key 5, 2 * 5 % 5 is 0, so message starts empty before decode(message,
                    // 63) runs on it.
                    if (multiplier * key % key == 0) {
                        message = "";
                    } else {
                        message = StringHelper.decodeKeyed(76, "");
                    }
                    int parseInt = Integer.parseInt("0");
                    String fallback = "";
                    String text;
                    if (parseInt != 0) {
                        counter = 4;
                        text = "0";
                    } else {
                        message = StringHelper.decode(message, 63);
                        text = "0";
                    }
                    CardViewHolder.PhaseTimes action;
                    int offset;
                    // counter is still 11, so the null check on club runs and offset starts at 0.
                    if (counter != 0) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(club, message);
                        action = CardViewHolder.PhaseTimes.INSTANCE;
                        text = "0";
                        offset = 0;
                    } else {
                        offset = counter + 15;
                        action = null;
                        club = null;
                    }
                    Long duration;
                    // text is "0", so duration is 700 and offset becomes 6.
                    if (Integer.parseInt(text) != 0) {
                        offset += 9;
                        duration = null;
                        fallback = text;
                    } else {
                        Objects.requireNonNull(action);
                        duration = 700L;
                        offset += 6;
                    }
                    float alpha;
                    // offset 6 is nonzero, so alpha is 0; flag keeps "0", which makes animated
                    // false.
                    if (offset != 0) {
                        alpha = 0.0F;
                    } else {
                        flag = fallback;
                        alpha = 1.0F;
                    }
                    boolean animated;
                    if (Integer.parseInt(flag) != 0) {
                        animated = true;
                    } else {
                        animated = false;
                    }
                    // This uses the same argument shape as the face calls in mode 3: duration 700,
                    // alpha 0, both booleans false and a trailing 126.
                    AnimationUtils.animateAlpha(club, duration, null, null, alpha, animated, animated, null, 126);
                }
                return;
            }
            // Mode 1 works on the card's position label, a TextView, and is skipped when the
            // holder is hidden.
            CardViewHolder holder = (CardViewHolder) this.target;
            if (!holder.hidden) {
                int parseInt = Integer.parseInt("0");
                String fallback = "";
                String state;
                int step;
                TextView position;
                // parseInt gives 0, so position comes from the card and step is 10. That nonzero
                // step selects seed 116 and a key from baseKey().
                if (parseInt != 0) {
                    state = "0";
                    position = null;
                    step = 4;
                } else {
                    position = holder.getCardView().getPosition();
                    state = "0";
                    step = 10;
                }
                int seed;
                if (step != 0) {
                    seed = 116;
                    state = "0";
                } else {
                    seed = 1;
                }
                int key;
                if (Integer.parseInt(state) != 0) {
                    factor = 1;
                    key = 1;
                } else {
                    key = StringHelper.baseKey();
                }
                String message = StringHelper.decodeKeyed(seed, factor * key % key == 0 ? "" : StringHelper.decode("", 16));
                CardViewHolder.PhaseTimes action;
                if (Integer.parseInt("0") != 0) {
                    fallback = "";
                    counter = 15;
                    action = null;
                    position = null;
                } else {
                    // Throws a NullPointerException with message if the card has no position
                    // label.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(position, message);
                    action = CardViewHolder.PhaseTimes.INSTANCE;
                }
                Long duration;
                int offset;
                // counter is 11, so duration is 700 and offset is 0. flag stays "0", which gives
                // next 15, alpha 0 and animated false.
                if (counter != 0) {
                    Objects.requireNonNull(action);
                    duration = 700L;
                    offset = 0;
                } else {
                    offset = counter + 4;
                    flag = fallback;
                    duration = null;
                }
                int next;
                float alpha;
                if (Integer.parseInt(flag) != 0) {
                    next = offset + 10;
                    alpha = 1.0F;
                } else {
                    next = offset + 15;
                    alpha = 0.0F;
                }
                boolean animated;
                if (next != 0) {
                    animated = false;
                } else {
                    animated = true;
                }
                AnimationUtils.animateAlpha(position, duration, null, null, alpha, animated, animated, null, 126);
            }
            return;
        }
        // Mode 0 repeats invoke's mode 0 branch: null-check the top view and make it visible, with
        // no hidden check.
        CardViewHolder holder = (CardViewHolder) this.target;
        int key;
        View topView;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            topView = null;
        } else {
            topView = holder.getTopView();
            key = StringHelper.nextKey();
        }
        String string;
        if (key * 5 % key == 0) {
            string = "";
        } else {
            string = StringHelper.decode("", 40);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(topView, Integer.parseInt("0") == 0 ? StringHelper.decode(string, 26) : string);
        ViewUtils.setVisible(topView, true);
    }
}
