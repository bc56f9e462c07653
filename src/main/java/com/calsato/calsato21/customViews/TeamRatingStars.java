/*
 * Shows a rating as a row of star images: whole stars tinted in either an empty or a main colour,
 * plus half-star images that are hidden or shown. The constructor inflates the star layout into
 * itself, reads both colours from attributes and tints the two star groups. getStars and
 * getStarsHalf read the star lists from two lazily built values. set(double) resets every star,
 * tints the whole-number part in mainColor and shows one half star for any fraction. set(int)
 * first maps an integer score to a star count through distribution.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.packopener.StringHelper;
import app.view.ViewUtils;

import com.calsato.calsato21.R;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TeamRatingStarsLookup;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TeamRatingStars extends ConstraintLayout {
    /**
     * Tint put on every whole star at the start of set(double); setEmptyColor only stores it.
     */
    public int emptyColor;
    /**
     * Tint for the leading whole stars in set(double); half stars take their colour from
     * setStarsColor instead.
     */
    public int mainColor;
    @NotNull
    public final kotlin.Lazy starViews$delegate;
    @NotNull
    public final kotlin.Lazy halfStarViews$delegate;
    @NotNull
    public final List<Pair<Integer, Double>> distribution;

    public TeamRatingStars(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int key = StringHelper.nextKey();
        // Throws when context is null, before the layout is inflated.
        Intrinsics.checkNotNullParameter(context, StringHelper.unscramble(key * 2 % key != 0 ? StringHelper.unscramble("", 40) : "", 4));
        this.starViews$delegate = StringHelper.createLazy(new TeamRatingStarsLookup(0, this));
        this.halfStarViews$delegate = StringHelper.createLazy(new TeamRatingStarsLookup(1, this));
        this.distribution = CollectionsKt.listOf(new Pair[]{});
        // Adds the inflated star images as children of this view before any colour is applied.
        LayoutInflater.from(context).inflate(R.layout.team_rating_stars, this);
        if (attrs != null) {
            TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TeamRatingStars, 0, 0);
            this.emptyColor = theme.getColor(0, 0);
            this.mainColor = theme.getColor(1, 0);
            // Applies the colours right away: the empty colour to whole stars and the main colour
            // to half stars.
            this.setEmptyStarsColor(this.emptyColor);
            this.setStarsColor(this.mainColor);
            theme.recycle();
        }

    }

    @NotNull
    public final List<Pair<Integer, Double>> getDistribution() {
        return this.distribution;
    }

    public final int getEmptyColor() {
        return this.emptyColor;
    }

    public final int getMainColor() {
        return this.mainColor;
    }

    @NotNull
    public final List<ImageView> getStars() {
        kotlin.Lazy delegate = this.starViews$delegate;
        // parseInt of "0" is zero, so the delegate itself is read; the cast assumes its value is a
        // list of ImageView.
        return (List) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
    }

    @NotNull
    public final List<ImageView> getStarsHalf() {
        kotlin.Lazy delegate = this.halfStarViews$delegate;
        return (List) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
    }

    // Colours the whole stars with mainColor and shows the half star for a fractional rating.
    public final void set(double score) {
        // First pass gives every whole star emptyColor, clearing any earlier rating.
        Iterable stars = this.getStars();
        int flag = Integer.parseInt("0");
        Object halfStar = null;
        for (Object element : flag != 0 ? null : stars) {
            ImageView star;
            if (Integer.parseInt("0") != 0) {
                star = null;
            } else {
                star = (ImageView) element;
            }
            int seed = StringHelper.nextKey();
            Intrinsics.checkNotNullExpressionValue(star, StringHelper.unscramble(seed * 3 % seed == 0 ? "" : StringHelper.decode(29, ""), 76));
            ViewUtils.setTint(star, this.emptyColor);
        }

        // Second pass hides every half star, so at most one is visible afterwards.
        Iterator halfIterator = (Integer.parseInt("0") != 0 ? null : this.getStarsHalf()).iterator();
        int key;
        while (true) {
            boolean hasNext = halfIterator.hasNext();
            key = 1;
            if (!hasNext) {
                break;
            }
            Object element = halfIterator.next();
            ImageView star;
            if (Integer.parseInt("0") != 0) {
                star = null;
            } else {
                star = (ImageView) element;
            }
            int seed = StringHelper.nextKey();
            Intrinsics.checkNotNullExpressionValue(star, StringHelper.unscramble(seed * 4 % seed != 0 ? StringHelper.decode(94, "") : "", 945));
            ViewUtils.setHidden(star, true);
        }

        // The cast truncates toward zero: 3.7 gives 3 whole stars and a negative score gives none.
        // The whole-star list needs at least that many entries, and for a fractional score the
        // half-star list needs one more, or get throws.
        int fullStars = (int) score;
        int index = 0;
        while (true) {
            int mode = 2;
            if (index >= fullStars) {
                break;
            }
            List<ImageView> starList = this.getStars();
            int starFlag = Integer.parseInt("0");
            int branch = 13;
            Object element;
            Object elementCopy;
            if (starFlag != 0) {
                element = null;
                elementCopy = null;
                mode = 13;
            } else {
                element = starList.get(index);
                elementCopy = element;
            }
            int seed;
            int divisor;
            int factor;
            if (mode != 0) {
                seed = StringHelper.nextKey();
                divisor = seed;
                factor = 3;
            } else {
                seed = 1;
                divisor = 1;
                factor = 1;
            }
            String name;
            if (seed * factor % divisor == 0) {
                name = "";
            } else {
                name = StringHelper.decode(76, "");
            }
            if (Integer.parseInt("0") == 0) {
                name = StringHelper.unscramble(name, 103);
                branch = 3;
            }
            ImageView star;
            TeamRatingStars owner;
            if (branch != 0) {
                Intrinsics.checkNotNullExpressionValue(element, name);
                star = (ImageView) elementCopy;
                owner = this;
            } else {
                owner = null;
                star = null;
            }
            // Stars at indices 0 to fullStars - 1 get mainColor.
            ViewUtils.setTint(star, owner.mainColor);
            index++;
        }

        // Any non-zero fraction shows the half star at index fullStars; 3.5 leaves stars 0 to 2 in
        // mainColor plus half star 3 visible.
        if (score % 1.0D != 0.0D) {
            List<ImageView> starsHalf = this.getStarsHalf();
            int branch;
            Object element;
            if (Integer.parseInt("0") != 0) {
                branch = 4;
                element = null;
            } else {
                element = starsHalf.get(fullStars);
                branch = 15;
            }
            if (branch != 0) {
                key = StringHelper.nextKey();
                halfStar = element;
            }
            String name;
            if (key * 2 % key == 0) {
                name = "";
            } else {
                name = StringHelper.unscramble("", 14);
            }
            Intrinsics.checkNotNullExpressionValue(halfStar, Integer.parseInt("0") == 0 ? StringHelper.unscramble(name, 57) : name);
            ViewUtils.setHidden((View) element, false);
        }

    }

    // Uses the stars of the first distribution entry whose bound is at least score, else 5.
    public final void set(int score) {
        // Linear scan in list order: the first pair whose bound is at least score wins, so bounds
        // belong in ascending order.
        Iterable entries = this.distribution;
        int flag = Integer.parseInt("0");
        Object match = null;
        for (Object element : flag != 0 ? null : entries) {
            int state;
            Pair entry;
            if (Integer.parseInt("0") != 0) {
                state = 7;
                element = null;
                entry = null;
            } else {
                entry = (Pair) element;
                state = 3;
            }
            if (state == 0) {
                entry = null;
            }
            // With [(50, 2.5), (80, 4.0)], score 60 skips the 50 entry and stops at the 80 entry,
            // giving 4.0.
            if ((score <= ((Number) entry.getFirst()).intValue() ? 1 : 0) != 0) {
                match = element;
                break;
            }
        }

        Pair found = (Pair) match;
        Double starCount;
        double value;
        // No match, or a null star count, gives 5.0; in the example above, score 90 gives 5 stars.
        if (found != null && (starCount = (Double) found.getSecond()) != null) {
            value = starCount;
        } else {
            value = 5.0D;
        }

        // Hands the chosen star count to set(double), which does all the tinting.
        this.set(value);
    }

    /**
     * Stores the colour only; whole stars change at the next set(double).
     */
    public final void setEmptyColor(int color) {
        try {
            this.emptyColor = color;
        }
        catch (TeamRatingStarsParseException ignored) {
        }
    }

    /**
     * Tints the whole stars at once but leaves emptyColor unchanged, so the next set(double)
     * repaints them with the field.
     */
    public final void setEmptyStarsColor(int color) {
        try {
            Iterable stars = this.getStars();
            for (Object element : Integer.parseInt("0") != 0 ? null : stars) {
                ImageView star;
                if (Integer.parseInt("0") != 0) {
                    star = null;
                } else {
                    star = (ImageView) element;
                }
                int seed = StringHelper.nextKey();
                Intrinsics.checkNotNullExpressionValue(star, StringHelper.unscramble(seed * 2 % seed != 0 ? StringHelper.unscramble("", 2) : "", -33));
                ViewUtils.setTint(star, color);
            }
        }
        catch (TeamRatingStarsParseException ignored) {
            return;
        }

    }

    /**
     * Stores the colour only; it is used by the next set(double).
     */
    public final void setMainColor(int color) {
        try {
            this.mainColor = color;
        }
        catch (TeamRatingStarsParseException ignored) {
        }
    }

    /**
     * Tints only the half stars; whole stars use mainColor, which this does not change.
     */
    public final void setStarsColor(int color) {
        Iterable starsHalf = this.getStarsHalf();
        for (Object element : Integer.parseInt("0") != 0 ? null : starsHalf) {
            ImageView star;
            if (Integer.parseInt("0") != 0) {
                star = null;
            } else {
                star = (ImageView) element;
            }
            int seed = StringHelper.nextSeed();
            Intrinsics.checkNotNullExpressionValue(star, StringHelper.decode(65, seed * 5 % seed == 0 ? "" : StringHelper.decode(34, "")));
            ViewUtils.setTint(star, color);
        }
    }
}
