/*
 * Shows one BracketMatch in a ConstraintLayout inflated from draft_cup_knockout_cell, with four
 * image children and eight text children. Each child is resolved lazily through a numbered lookup
 * helper, and a typed getter reads it. reset blanks the corner, badges and texts, then reloads the
 * background from a name built around the view's tag. setup fills the names, badges, corner and
 * score rows from a match, treating -1 as an absent score, and uses penaltyA to decide which score
 * column is dimmed. Both methods only use the getters, so they share state solely through the
 * lazily held children.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsato.calsato21.R;

import app.ui.packopener.StringHelper;
import app.draft.lineup.BracketMatch;
import app.draft.lineup.Competitor;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import lib.outline.Outlines;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.KnockoutCellTextLookup;
import unnamed.KnockoutCellViewGetter;

public final class GaldeRexKnockoutCell extends ConstraintLayout {
    // Child views are looked up lazily on first access.
    public final Lazy background = StringHelper.lazy(new KnockoutCellViewGetter(0, this));
    /**
     * The int picks which child each getter resolves: background 0, badgeLeft 1, badgeRight 2 and
     * corner 3, each image index used once.
     */
    public final Lazy corner = StringHelper.lazy(new KnockoutCellViewGetter(3, this));
    public final Lazy badgeLeft = StringHelper.lazy(new KnockoutCellViewGetter(1, this));
    public final Lazy badgeRight = StringHelper.lazy(new KnockoutCellViewGetter(2, this));
    /**
     * Only nameLeft is private. Text lookups use indices 0 to 7 once each: names 0 and 1, bottom
     * dash 2, bottom scores 3 and 4, top dash 5, top scores 6 and 7.
     */
    private final Lazy nameLeft = StringHelper.lazy(new KnockoutCellTextLookup(0, this));
    public final Lazy nameRight = StringHelper.lazy(new KnockoutCellTextLookup(1, this));
    public final Lazy scoreTopLeft = StringHelper.lazy(new KnockoutCellTextLookup(6, this));
    public final Lazy scoreTopRight = StringHelper.lazy(new KnockoutCellTextLookup(7, this));
    public final Lazy scoreTopDash = StringHelper.lazy(new KnockoutCellTextLookup(5, this));
    public final Lazy scoreBottomLeft = StringHelper.lazy(new KnockoutCellTextLookup(3, this));
    public final Lazy scoreBottomRight = StringHelper.lazy(new KnockoutCellTextLookup(4, this));
    public final Lazy scoreBottomDash = StringHelper.lazy(new KnockoutCellTextLookup(2, this));

    /**
     * Calls ConstraintLayout with defStyleAttr 0. The field initializers have already run by the
     * time the body starts, but they only create Lazy wrappers. Nothing is looked up until a
     * getter is first called after inflation.
     */
    public GaldeRexKnockoutCell(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The seed only selects which StringHelper output becomes the message of the context null
        // check, and the check throws whenever context is null.
        int seed = StringHelper.seed();
        Intrinsics.checkNotNullParameter(context,
                StringHelper.decode(seed * 3 % seed == 0 ? ""
                : StringHelper.decode("", 121), 1045));
        // With a non-null root, LayoutInflater.inflate attaches the inflated children to this
        // view, which gives the lazy lookups their targets.
        LayoutInflater.from(context).inflate(R.layout.draft_cup_knockout_cell, this);
    }

    /**
     * Integer.parseInt("0") is 0, so the Lazy itself is read and its value cast. The other getters
     * in this class follow the same pattern, and a child of another type would raise
     * ClassCastException at the cast.
     */
    public final ImageView getBackgroundImage() {
        Lazy lazy = this.background;
        return (ImageView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final ImageView getBadgeLeft() {
        Lazy lazy = this.badgeLeft;
        return (ImageView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final ImageView getBadgeRight() {
        Lazy lazy = this.badgeRight;
        return (ImageView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final ImageView getCorner() {
        Lazy lazy = this.corner;
        return (ImageView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final TextView getNameLeft() {
        Lazy lazy = this.nameLeft;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    /**
     * If resolving the Lazy throws CellParseException, this getter returns null instead of
     * rethrowing. reset and setup pass the result to a not-null check, which then throws.
     */
    public final TextView getNameRight() {
        try {
            Lazy lazy = this.nameRight;
            return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
        } catch (CellParseException unused) {
            return null;
        }
    }

    public final TextView getScoreBottomDash() {
        Lazy lazy = this.scoreBottomDash;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final TextView getScoreBottomLeft() {
        Lazy lazy = this.scoreBottomLeft;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final TextView getScoreBottomRight() {
        Lazy lazy = this.scoreBottomRight;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final TextView getScoreTopDash() {
        Lazy lazy = this.scoreTopDash;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final TextView getScoreTopLeft() {
        Lazy lazy = this.scoreTopLeft;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    public final TextView getScoreTopRight() {
        Lazy lazy = this.scoreTopRight;
        return (TextView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    /**
     * Blanks the cell in three passes: the corner and both badges get resource 0, all eight texts
     * get null, and the background is set from a drawable name ending in the view tag.
     */
    public final void reset() {
        // Index 3 in the text array, where scoreTopRight is stored; only the branch taken when
        // topLeftStep is zero overwrites it.
        int topRightSlot = 3;
        // Corner goes to index 0, badgeLeft to 1 and badgeRight to 2. Each slot is filled by one
        // branch below before the array is iterated.
        ImageView[] imageViews = new ImageView[3];
        int imageFlag = Integer.parseInt("0");
        // appendStep stays 5 on the path taken, and its nonzero value later makes the prefix and
        // tag get appended to the background name.
        int appendStep = 5;
        int prefixSeed = 1;
        String builderFlag = "0";
        // Replaced by 7 before scoreBottomDash is stored; the starting 0 is used only if textFlag
        // parses to nonzero.
        int bottomDashSlot = 0;
        // Stays null unless the append branch reads getTag(); a null tag still reaches the name
        // builder.
        Object tag = null;
        String imageText;
        int imageStep;
        int cornerSlot;
        GaldeRexKnockoutCell imageCell;
        ImageView[] imageTarget;
        // imageFlag is 0, so the else branch binds this cell and the array and leaves imageStep 5.
        // That nonzero value makes the next test store the corner at cornerSlot 0.
        if (imageFlag != 0) {
            imageText = "0";
            imageStep = 7;
            cornerSlot = 1;
            imageCell = null;
            imageTarget = null;
        } else {
            imageCell = this;
            imageTarget = imageViews;
            imageStep = 5;
            imageText = "0";
            cornerSlot = 0;
        }
        if (imageStep != 0) {
            imageTarget[cornerSlot] = imageCell.getCorner();
            imageTarget = imageViews;
            imageText = "0";
            imageStep = 0;
        } else {
            imageStep += 14;
        }
        ImageView badgeLeftView;
        // imageText is "0", so badgeLeft is fetched and imageStep goes from 0 to 5. That nonzero
        // step stores it at index 1 and sets badgeRightSlot to 2.
        if (Integer.parseInt(imageText) != 0) {
            imageStep += 11;
            badgeLeftView = null;
        } else {
            badgeLeftView = getBadgeLeft();
            imageStep += 5;
            imageText = "0";
        }
        // builderStep stays 15, so the StringBuilder for the background name is created. A zero
        // here would leave builder null and make the later append throw.
        int builderStep = 15;
        int badgeStep;
        int badgeRightSlot;
        if (imageStep != 0) {
            imageTarget[1] = badgeLeftView;
            imageTarget = imageViews;
            imageText = "0";
            badgeStep = 0;
            badgeRightSlot = 2;
        } else {
            badgeStep = imageStep + 15;
            badgeRightSlot = 1;
        }
        if (Integer.parseInt(imageText) != 0) {
            badgeStep += 13;
        } else {
            // badgeRight fills index 2 and badgeStep goes from 0 to 14. Being nonzero, it hands
            // the loop the list rather than null, which an enhanced for would reject with
            // NullPointerException.
            imageTarget[badgeRightSlot] = getBadgeRight();
            badgeStep += 14;
        }
        // Every entry is checked for null before resource 0 is applied. A null child stops reset
        // here, before any text is cleared.
        for (Object item : badgeStep != 0 ? CollectionsKt.listOf(imageViews) : null) {
            ImageView imageView;
            if (Integer.parseInt("0") != 0) {
                imageView = null;
            } else {
                imageView = (ImageView) item;
            }
            int imageSeed = StringHelper.seed();
            Intrinsics.checkNotNullExpressionValue(imageView, StringHelper.decode(imageSeed * 5 % imageSeed == 0 ? "" : StringHelper.decode("", 88), 106));
            ViewUtils.setImageResource(imageView, 0);
        }
        TextView[] textViews;
        int textStep;
        String textFlag;
        if (Integer.parseInt("0") != 0) {
            textFlag = "0";
            textViews = null;
            textStep = 13;
        } else {
            // The eight slots are nameLeft 0, nameRight 1, scoreTopLeft 2, scoreTopRight 3,
            // scoreTopDash 4, scoreBottomLeft 5, scoreBottomRight 6 and scoreBottomDash 7. Each is
            // written once by the chain of branches below.
            textViews = new TextView[8];
            textStep = 5;
            textFlag = "0";
        }
        int nameStep;
        // textStep is 5, so nameLeft is stored at 0 and nameStep resets to 0. The next branch then
        // adds 13, which allows nameRight to be stored at 1.
        if (textStep != 0) {
            textViews[0] = getNameLeft();
            textFlag = "0";
            nameStep = 0;
        } else {
            nameStep = textStep + 15;
        }
        GaldeRexKnockoutCell nameCell;
        TextView[] nameTarget;
        if (Integer.parseInt(textFlag) != 0) {
            nameStep += 11;
            nameCell = null;
            nameTarget = null;
        } else {
            nameStep += 13;
            nameCell = this;
            nameTarget = textViews;
            textFlag = "0";
        }
        if (nameStep != 0) {
            nameTarget[1] = nameCell.getNameRight();
            nameTarget = textViews;
            textFlag = "0";
            nameStep = 0;
        } else {
            nameStep += 11;
        }
        int topLeftStep;
        int topLeftSlot;
        TextView scoreTopLeftView;
        // With nameStep 0, this gives topLeftStep 7 and slot 2. Those values make the following
        // branch store scoreTopLeft at index 2 and reset topStep to 0.
        if (Integer.parseInt(textFlag) != 0) {
            topLeftStep = nameStep + 5;
            topLeftSlot = 1;
            scoreTopLeftView = null;
        } else {
            scoreTopLeftView = getScoreTopLeft();
            topLeftStep = nameStep + 7;
            textFlag = "0";
            topLeftSlot = 2;
        }
        int topStep;
        if (topLeftStep != 0) {
            nameTarget[topLeftSlot] = scoreTopLeftView;
            nameTarget = textViews;
            textFlag = "0";
            topStep = 0;
        } else {
            topStep = topLeftStep + 7;
            topRightSlot = topLeftSlot;
        }
        if (Integer.parseInt(textFlag) != 0) {
            topStep += 14;
        } else {
            // scoreTopRight lands at index 3 through topRightSlot, and topStep goes from 0 to 8.
            // That nonzero value selects slot 4 and this cell for the top dash.
            nameTarget[topRightSlot] = getScoreTopRight();
            topStep += 8;
            textFlag = "0";
        }
        int topDashSlot;
        GaldeRexKnockoutCell topDashCell;
        TextView[] topTarget;
        if (topStep != 0) {
            topDashSlot = 4;
            topDashCell = this;
            topTarget = textViews;
            textFlag = "0";
            topStep = 0;
        } else {
            topStep += 11;
            topDashSlot = 1;
            topDashCell = null;
            topTarget = null;
        }
        if (Integer.parseInt(textFlag) != 0) {
            topStep += 11;
        } else {
            // The top dash fills index 4 and topStep becomes 2, which lets scoreBottomLeft be
            // fetched for slot 5.
            topTarget[topDashSlot] = topDashCell.getScoreTopDash();
            topStep += 2;
            topTarget = textViews;
            textFlag = "0";
        }
        TextView scoreBottomLeftView;
        int bottomLeftSlot;
        int bottomStep;
        if (topStep != 0) {
            scoreBottomLeftView = getScoreBottomLeft();
            textFlag = "0";
            bottomLeftSlot = 5;
            bottomStep = 0;
        } else {
            bottomStep = topStep + 15;
            bottomLeftSlot = 1;
            scoreBottomLeftView = null;
        }
        int bottomFlag = Integer.parseInt(textFlag);
        int bottomRightSlot = 6;
        // bottomFlag is 0, so bottomRightSlot keeps 6, scoreBottomLeft is written at 5 and
        // bottomStep becomes 6. That allows scoreBottomRight to be stored next.
        if (bottomFlag != 0) {
            bottomStep += 9;
            bottomRightSlot = 0;
        } else {
            topTarget[bottomLeftSlot] = scoreBottomLeftView;
            bottomStep += 6;
            topTarget = textViews;
            textFlag = "0";
        }
        if (bottomStep != 0) {
            topTarget[bottomRightSlot] = getScoreBottomRight();
            textFlag = "0";
            bottomStep = 0;
        } else {
            bottomStep += 14;
        }
        GaldeRexKnockoutCell bottomDashCell;
        TextView[] bottomTarget;
        // bottomStep goes from 0 to 9 and bottomDashSlot becomes 7. The last text view then
        // completes the array before listOf wraps it for the loop.
        if (Integer.parseInt(textFlag) != 0) {
            bottomStep += 5;
            bottomDashCell = null;
            bottomTarget = null;
        } else {
            bottomStep += 9;
            bottomDashCell = this;
            bottomTarget = textViews;
            bottomDashSlot = 7;
            textFlag = "0";
        }
        Iterable textIterable;
        if (bottomStep != 0) {
            bottomTarget[bottomDashSlot] = bottomDashCell.getScoreBottomDash();
            textIterable = CollectionsKt.listOf(textViews);
            textFlag = "0";
        } else {
            textIterable = null;
        }
        // Each text view is checked for null and given null text, which a TextView shows as empty.
        // A null entry, for example from getNameRight, throws here.
        for (Object item : Integer.parseInt(textFlag) != 0 ? null : textIterable) {
            TextView textView;
            if (Integer.parseInt("0") != 0) {
                textView = null;
            } else {
                textView = (TextView) item;
            }
            int textSeed = StringHelper.seed();
            Intrinsics.checkNotNullExpressionValue(textView, StringHelper.decode(textSeed * 2 % textSeed == 0 ? "" : StringHelper.decode("", 54), 42));
            textView.setText(null);
        }
        int backgroundSeed;
        ImageView backgroundView;
        if (Integer.parseInt("0") != 0) {
            backgroundSeed = 1;
            backgroundView = null;
        } else {
            // The background view is fetched first, and a fresh seed picks which StringHelper
            // output serves as the message passed with it to the builder.
            backgroundView = getBackgroundImage();
            backgroundSeed = StringHelper.seed();
        }
        String backgroundCheck;
        if (backgroundSeed * 3 % backgroundSeed != 0) {
            backgroundCheck = StringHelper.decodeWithKey(126, "");
        } else {
            backgroundCheck = "";
        }
        if (Integer.parseInt("0") != 0) {
            builderFlag = "0";
            builderStep = 13;
        } else {
            backgroundCheck = StringHelper.decode(backgroundCheck, 7);
        }
        StringBuilder builder;
        if (builderStep != 0) {
            // Outlines.checkedBuilder receives the background view and that message, and returns
            // the StringBuilder that the drawable name is assembled in.
            builder = Outlines.checkedBuilder(backgroundView, backgroundCheck);
            builderFlag = "0";
        } else {
            builder = null;
        }
        int prefixFactor;
        // builderFlag is still "0", so a new seed and factor 5 choose the prefix source; the
        // chosen string is then passed through StringHelper.decode with key 125.
        if (Integer.parseInt(builderFlag) != 0) {
            prefixFactor = 1;
        } else {
            prefixSeed = StringHelper.seed();
            prefixFactor = 5;
        }
        String drawablePrefix;
        if (prefixFactor * prefixSeed % prefixSeed == 0) {
            drawablePrefix = "";
        } else {
            drawablePrefix = StringHelper.decodeWithKey(54, "");
        }
        if (Integer.parseInt("0") != 0) {
            appendStep = 10;
        } else {
            drawablePrefix = StringHelper.decode(drawablePrefix, 125);
        }
        // appendStep 5 is nonzero, so the prefix is appended and the tag read. Without this step
        // the tag would stay null and builder would still be used below.
        if (appendStep != 0) {
            builder.append(drawablePrefix);
            tag = getTag();
        }
        // The name is the builder contents, then the prefix, then the tag as text. A null tag
        // appends the four letters null, because StringBuilder.append(Object) uses String.valueOf.
        // ResourceUtils.getDrawableId turns the name into the id shown as background.
        ViewUtils.setImageResource(backgroundView, ResourceUtils.getDrawableId(builder.append(tag).toString()));
    }

    /**
     * Fills every child from one match in a fixed order: background, corner, left name and badge,
     * right name and badge, top scores, bottom scores, then alpha. Each view is fetched through
     * its getter and checked for null just before it is written.
     */
    public final void setup(@NotNull BracketMatch bracketMatch) {
        int paramSeed = StringHelper.seed();
        // The null check on bracketMatch runs first, so a null match throws before any view is
        // touched.
        Intrinsics.checkNotNullParameter(bracketMatch, StringHelper.decode(paramSeed * 4 % paramSeed == 0 ? "" : StringHelper.decodeWithKey(78, ""), 158));
        ImageView backgroundImage;
        ImageView backgroundTarget;
        int backgroundStep;
        if (Integer.parseInt("0") != 0) {
            backgroundImage = null;
            backgroundTarget = null;
            backgroundStep = 15;
        } else {
            // backgroundStep is 8, so a fresh seed with factor 3 picks the StringHelper output.
            // After decoding with key 2009, it becomes the message for the background null check.
            backgroundImage = getBackgroundImage();
            backgroundTarget = backgroundImage;
            backgroundStep = 8;
        }
        // Stays 3 unless the disabled parse branch in the alpha block sets 13; its nonzero value
        // lets that block draw a seed for the bottom-right check.
        int bottomRightStep = 3;
        int backgroundSeed;
        int backgroundDivisor;
        int backgroundFactor;
        if (backgroundStep != 0) {
            backgroundSeed = StringHelper.seed();
            backgroundDivisor = backgroundSeed;
            backgroundFactor = 3;
        } else {
            backgroundSeed = 1;
            backgroundDivisor = 1;
            backgroundFactor = 1;
        }
        String backgroundCheck;
        if (backgroundSeed * backgroundFactor % backgroundDivisor == 0) {
            backgroundCheck = "";
        } else {
            backgroundCheck = StringHelper.decode("", 71);
        }
        int backgroundFlag = Integer.parseInt("0");
        // Used as the seed multiplier for the bottom-left alpha check and replaced by 1 only when
        // middleStep is zero.
        int bottomLeftFactor = 4;
        int checkStep;
        if (backgroundFlag != 0) {
            checkStep = 4;
        } else {
            backgroundCheck = StringHelper.decode(backgroundCheck, 2009);
            checkStep = 3;
        }
        int nameSeed;
        int nameDivisor;
        if (checkStep != 0) {
            Intrinsics.checkNotNullExpressionValue(backgroundImage, backgroundCheck);
            nameSeed = StringHelper.seed();
            nameDivisor = nameSeed;
        } else {
            nameSeed = 1;
            nameDivisor = 1;
        }
        String backgroundName;
        if (nameSeed * 3 % nameDivisor == 0) {
            backgroundName = "";
        } else {
            backgroundName = StringHelper.decodeWithKey(12, "");
        }
        int nameFlag = Integer.parseInt("0");
        String topRightFlag = "0";
        int topRightFactor = 5;
        String cornerFlag;
        int drawStep;
        if (nameFlag != 0) {
            cornerFlag = "0";
            drawStep = 12;
        } else {
            // drawStep becomes 13, which ensures Outlines.applyToImage receives the
            // StringHelper-derived name and the background image.
            backgroundName = StringHelper.decode(backgroundName, 5);
            drawStep = 13;
            cornerFlag = "0";
        }
        int cornerStep;
        if (drawStep != 0) {
            Outlines.applyToImage(backgroundName, backgroundTarget);
            cornerFlag = "0";
            cornerStep = 0;
        } else {
            cornerStep = drawStep + 4;
        }
        int cornerSeedStep;
        ImageView cornerImage;
        ImageView cornerTarget;
        if (Integer.parseInt(cornerFlag) != 0) {
            cornerSeedStep = cornerStep + 9;
            cornerImage = null;
            cornerTarget = null;
        } else {
            // cornerStep 0 plus 8 gives cornerSeedStep 8, so a seed with factor 2 chooses the
            // corner check message. The corner must pass that check before its image is set.
            cornerImage = getCorner();
            cornerSeedStep = cornerStep + 8;
            cornerTarget = cornerImage;
        }
        int cornerSeed;
        int cornerDivisor;
        int cornerFactor;
        if (cornerSeedStep != 0) {
            cornerSeed = StringHelper.seed();
            cornerDivisor = cornerSeed;
            cornerFactor = 2;
        } else {
            cornerSeed = 1;
            cornerDivisor = 1;
            cornerFactor = 1;
        }
        String cornerCheck;
        if (cornerSeed * cornerFactor % cornerDivisor != 0) {
            cornerCheck = StringHelper.decode("", 60);
        } else {
            cornerCheck = "";
        }
        Intrinsics.checkNotNullExpressionValue(cornerImage, Integer.parseInt("0") == 0 ? StringHelper.decode(cornerCheck, 70) : cornerCheck);
        Integer cornerDrawable;
        // Played matches get a drawable id resolved from a StringHelper name, and unplayed ones
        // get 0. The corner is therefore written on every call, not only when a match has been
        // played.
        if (bracketMatch.getPlayed()) {
            int playedSeed = StringHelper.seed();
            cornerDrawable = ResourceUtils.getDrawableId(StringHelper.decode(playedSeed * 2 % playedSeed != 0 ? StringHelper.decode("", 109)
                    : "", 87));
        } else {
            cornerDrawable = 0;
        }
        ViewUtils.setImageResource(cornerTarget, cornerDrawable);
        // The Pair's first element feeds the left name and badge and its second feeds the right;
        // each is cast to Competitor before name() or badgeResId() is read.
        Pair competitors = bracketMatch.getCompetitors();
        int competitorsFlag = Integer.parseInt("0");
        int topLeftAlphaStep = 14;
        TextView nameLeftView;
        int nameLeftStep;
        if (competitorsFlag != 0) {
            competitors = null;
            nameLeftView = null;
            nameLeftStep = 14;
        } else {
            nameLeftView = getNameLeft();
            nameLeftStep = 7;
        }
        int nameLeftSeed;
        TextView nameLeftTarget;
        int nameLeftDivisor;
        if (nameLeftStep != 0) {
            nameLeftSeed = StringHelper.seed();
            nameLeftTarget = nameLeftView;
            nameLeftDivisor = nameLeftSeed;
        } else {
            nameLeftDivisor = 1;
            nameLeftTarget = null;
            nameLeftSeed = 1;
        }
        String nameLeftCheck;
        if (nameLeftSeed * 4 % nameLeftDivisor != 0) {
            nameLeftCheck = StringHelper.decodeWithKey(33, "");
        } else {
            nameLeftCheck = "";
        }
        String nameLeftFlag;
        int nameLeftCheckStep;
        if (Integer.parseInt("0") != 0) {
            nameLeftFlag = "0";
            nameLeftCheckStep = 14;
        } else {
            nameLeftCheck = StringHelper.decode(nameLeftCheck, 111);
            nameLeftFlag = "0";
            nameLeftCheckStep = 2;
        }
        Object homeCompetitor;
        int homeStep;
        if (nameLeftCheckStep != 0) {
            Intrinsics.checkNotNullExpressionValue(nameLeftTarget, nameLeftCheck);
            // homeStep resets to 0, and adding 8 gives homeNameStep 8. That makes the next branch
            // set the left name text and fetch badgeLeft.
            homeCompetitor = competitors.getFirst();
            nameLeftFlag = "0";
            homeStep = 0;
        } else {
            homeStep = nameLeftCheckStep + 14;
            homeCompetitor = null;
        }
        int homeNameStep;
        String homeName;
        if (Integer.parseInt(nameLeftFlag) != 0) {
            homeNameStep = homeStep + 5;
            homeName = null;
        } else {
            homeName = ((Competitor) homeCompetitor).name();
            homeNameStep = homeStep + 8;
            nameLeftFlag = "0";
        }
        ImageView badgeLeftView;
        if (homeNameStep != 0) {
            nameLeftView.setText(homeName);
            badgeLeftView = getBadgeLeft();
            nameLeftFlag = "0";
        } else {
            badgeLeftView = null;
        }
        int badgeLeftSeed;
        int badgeLeftDivisor;
        ImageView badgeLeftTarget;
        if (Integer.parseInt(nameLeftFlag) != 0) {
            badgeLeftSeed = 1;
            badgeLeftDivisor = 1;
            badgeLeftTarget = null;
        } else {
            badgeLeftSeed = StringHelper.seed();
            badgeLeftTarget = badgeLeftView;
            badgeLeftDivisor = badgeLeftSeed;
        }
        String badgeLeftCheck;
        if (badgeLeftSeed * 2 % badgeLeftDivisor != 0) {
            badgeLeftCheck = StringHelper.decodeWithKey(85, "");
        } else {
            badgeLeftCheck = "";
        }
        String badgeLeftFlag;
        int badgeLeftCheckStep;
        if (Integer.parseInt("0") != 0) {
            badgeLeftFlag = "0";
            badgeLeftCheckStep = 9;
        } else {
            badgeLeftCheck = StringHelper.decode(badgeLeftCheck, 6);
            badgeLeftCheckStep = 12;
            badgeLeftFlag = "0";
        }
        Object homeBadgeCompetitor;
        int homeBadgeStep;
        if (badgeLeftCheckStep != 0) {
            Intrinsics.checkNotNullExpressionValue(badgeLeftTarget, badgeLeftCheck);
            // homeBadgeStep 0 plus 3 is nonzero, so badgeResId of the first competitor is applied
            // to badgeLeft and nameRight is fetched in the same branch.
            homeBadgeCompetitor = competitors.getFirst();
            badgeLeftFlag = "0";
            homeBadgeStep = 0;
        } else {
            homeBadgeStep = badgeLeftCheckStep + 4;
            homeBadgeCompetitor = null;
        }
        int homeBadgeSetStep;
        Integer homeBadge;
        if (Integer.parseInt(badgeLeftFlag) != 0) {
            homeBadgeSetStep = homeBadgeStep + 9;
            homeBadge = null;
        } else {
            homeBadge = ((Competitor) homeBadgeCompetitor).badgeResId();
            homeBadgeSetStep = homeBadgeStep + 3;
            badgeLeftFlag = "0";
        }
        TextView nameRightView;
        if (homeBadgeSetStep != 0) {
            ViewUtils.setImageResource(badgeLeftView, homeBadge);
            nameRightView = getNameRight();
            badgeLeftFlag = "0";
        } else {
            nameRightView = null;
        }
        int nameRightSeed;
        int nameRightDivisor;
        TextView nameRightTarget;
        if (Integer.parseInt(badgeLeftFlag) != 0) {
            nameRightSeed = 1;
            nameRightDivisor = 1;
            nameRightTarget = null;
        } else {
            nameRightSeed = StringHelper.seed();
            nameRightTarget = nameRightView;
            nameRightDivisor = nameRightSeed;
        }
        String nameRightCheck;
        if (nameRightSeed * 3 % nameRightDivisor == 0) {
            nameRightCheck = "";
        } else {
            nameRightCheck = StringHelper.decode("", 106);
        }
        String nameRightFlag;
        int nameRightCheckStep;
        if (Integer.parseInt("0") != 0) {
            nameRightFlag = "0";
            nameRightCheckStep = 8;
        } else {
            nameRightCheck = StringHelper.decode(nameRightCheck, 30);
            nameRightCheckStep = 6;
            nameRightFlag = "0";
        }
        Object awayCompetitor;
        int awayStep;
        if (nameRightCheckStep != 0) {
            // nameRight passes the same null check here, so a null from getNameRight stops setup
            // before the right name is written.
            Intrinsics.checkNotNullExpressionValue(nameRightTarget, nameRightCheck);
            awayCompetitor = competitors.getSecond();
            nameRightFlag = "0";
            awayStep = 0;
        } else {
            awayStep = nameRightCheckStep + 9;
            awayCompetitor = null;
        }
        String awayName;
        if (Integer.parseInt(nameRightFlag) != 0) {
            awayStep += 12;
            awayName = null;
        } else {
            // awayStep goes from 0 to 15, so the second competitor's name is written and
            // badgeRight fetched.
            awayName = ((Competitor) awayCompetitor).name();
            awayStep += 15;
            nameRightFlag = "0";
        }
        ImageView badgeRightView;
        if (awayStep != 0) {
            nameRightView.setText(awayName);
            badgeRightView = getBadgeRight();
            nameRightFlag = "0";
        } else {
            badgeRightView = null;
        }
        int badgeRightSeed;
        int badgeRightDivisor;
        ImageView badgeRightTarget;
        if (Integer.parseInt(nameRightFlag) != 0) {
            badgeRightSeed = 1;
            badgeRightDivisor = 1;
            badgeRightTarget = null;
        } else {
            badgeRightSeed = StringHelper.seed();
            badgeRightTarget = badgeRightView;
            badgeRightDivisor = badgeRightSeed;
        }
        String badgeRightCheck;
        if (badgeRightSeed * 5 % badgeRightDivisor == 0) {
            badgeRightCheck = "";
        } else {
            badgeRightCheck = StringHelper.decodeWithKey(50, "");
        }
        String badgeRightFlag;
        int badgeRightStep;
        if (Integer.parseInt("0") != 0) {
            badgeRightFlag = "0";
            badgeRightStep = 8;
        } else {
            badgeRightCheck = StringHelper.decode(badgeRightCheck, 57);
            badgeRightStep = 4;
            badgeRightFlag = "0";
        }
        Object awayBadgeCompetitor;
        if (badgeRightStep != 0) {
            Intrinsics.checkNotNullExpressionValue(badgeRightTarget, badgeRightCheck);
            awayBadgeCompetitor = competitors.getSecond();
            badgeRightFlag = "0";
            badgeRightStep = 0;
        } else {
            badgeRightStep += 15;
            awayBadgeCompetitor = null;
        }
        int awayBadgeFlag = Integer.parseInt(badgeRightFlag);
        int middleStep = 10;
        int awayBadgeStep;
        Integer awayBadge;
        if (awayBadgeFlag != 0) {
            awayBadgeStep = badgeRightStep + 8;
            awayBadge = null;
        } else {
            // badgeRightStep 0 plus 10 lets the right badge be set from the second competitor's
            // badgeResId, after which scoreTopLeft is fetched.
            awayBadge = ((Competitor) awayBadgeCompetitor).badgeResId();
            awayBadgeStep = badgeRightStep + 10;
            badgeRightFlag = "0";
        }
        TextView scoreTopLeftView;
        if (awayBadgeStep != 0) {
            ViewUtils.setImageResource(badgeRightView, awayBadge);
            scoreTopLeftView = getScoreTopLeft();
            badgeRightFlag = "0";
        } else {
            scoreTopLeftView = null;
        }
        int topLeftSeed;
        int topLeftDivisor;
        TextView topLeftTarget;
        if (Integer.parseInt(badgeRightFlag) != 0) {
            topLeftSeed = 1;
            topLeftDivisor = 1;
            topLeftTarget = null;
        } else {
            topLeftSeed = StringHelper.seed();
            topLeftTarget = scoreTopLeftView;
            topLeftDivisor = topLeftSeed;
        }
        String topLeftCheck;
        if (topLeftSeed * 3 % topLeftDivisor != 0) {
            topLeftCheck = StringHelper.decode("",
                    104);
        } else {
            topLeftCheck = "";
        }
        Intrinsics.checkNotNullExpressionValue(topLeftTarget, Integer.parseInt("0") == 0 ? StringHelper.decode(topLeftCheck, 3) : topLeftCheck);
        int homeScore = bracketMatch.getScoreA();
        // -1 marks a missing score and clears the text to null; otherwise the number is shown, so
        // a scoreA of 2 displays 2.
        scoreTopLeftView.setText(homeScore == -1 ? null : String.valueOf(homeScore));
        TextView scoreTopRightView;
        TextView scoreTopRightTarget;
        int topRightSeed;
        if (Integer.parseInt("0") != 0) {
            scoreTopRightView = null;
            scoreTopRightTarget = null;
            topRightSeed = 1;
        } else {
            scoreTopRightView = getScoreTopRight();
            topRightSeed = StringHelper.seed();
            scoreTopRightTarget = scoreTopRightView;
        }
        String topRightCheck;
        if (topRightSeed * 5 % topRightSeed != 0) {
            topRightCheck = StringHelper.decodeWithKey(82, "");
        } else {
            topRightCheck = "";
        }
        Intrinsics.checkNotNullExpressionValue(scoreTopRightView, Integer.parseInt("0") == 0 ? StringHelper.decode(topRightCheck, 4) : topRightCheck);
        // The blank test for the whole top row is keyed on scoreA, so this view shows scoreB
        // whenever scoreA is not -1.
        scoreTopRightTarget.setText(bracketMatch.getScoreA() == -1 ? null : String.valueOf(bracketMatch.getScoreB()));
        TextView scoreTopDashView;
        TextView scoreTopDashTarget;
        int topDashSeed;
        if (Integer.parseInt("0") != 0) {
            scoreTopDashView = null;
            scoreTopDashTarget = null;
            topDashSeed = 1;
        } else {
            scoreTopDashView = getScoreTopDash();
            topDashSeed = StringHelper.seed();
            scoreTopDashTarget = scoreTopDashView;
        }
        String topDashCheck;
        if (topDashSeed * 5 % topDashSeed == 0) {
            topDashCheck = "";
        } else {
            topDashCheck = StringHelper.decodeWithKey(61, "");
        }
        Intrinsics.checkNotNullExpressionValue(scoreTopDashView, Integer.parseInt("0") == 0 ? StringHelper.decode(topDashCheck, -58) : topDashCheck);
        int topScore = bracketMatch.getScoreA();
        String dashText = "";
        // The top dash is cleared when scoreA is -1 and otherwise receives dashText, the same
        // value the bottom dash uses.
        scoreTopDashTarget.setText(topScore == -1 ? null : "");
        TextView scoreBottomLeftView;
        TextView scoreBottomLeftTarget;
        int bottomLeftSeed;
        if (Integer.parseInt("0") != 0) {
            scoreBottomLeftView = null;
            scoreBottomLeftTarget = null;
            bottomLeftSeed = 1;
        } else {
            scoreBottomLeftView = getScoreBottomLeft();
            bottomLeftSeed = StringHelper.seed();
            scoreBottomLeftTarget = scoreBottomLeftView;
        }
        String bottomLeftCheck;
        if (bottomLeftSeed * 4 % bottomLeftSeed == 0) {
            bottomLeftCheck = "";
        } else {
            bottomLeftCheck = StringHelper.decodeWithKey(14, "");
        }
        Intrinsics.checkNotNullExpressionValue(scoreBottomLeftView, Integer.parseInt("0") == 0 ? StringHelper.decode(bottomLeftCheck, 549) : bottomLeftCheck);
        int extraHomeScore = bracketMatch.getPenaltyA();
        // The bottom row repeats the top-row rule with penalties: penaltyA alone decides whether
        // the left, right and dash views are blank, and penaltyB fills the right one.
        scoreBottomLeftTarget.setText(extraHomeScore == -1 ? null : String.valueOf(extraHomeScore));
        TextView scoreBottomRightView;
        TextView scoreBottomRightTarget;
        int bottomRightSeed;
        if (Integer.parseInt("0") != 0) {
            scoreBottomRightView = null;
            scoreBottomRightTarget = null;
            bottomRightSeed = 1;
        } else {
            scoreBottomRightView = getScoreBottomRight();
            bottomRightSeed = StringHelper.seed();
            scoreBottomRightTarget = scoreBottomRightView;
        }
        String bottomRightCheck;
        if (bottomRightSeed * 5 % bottomRightSeed == 0) {
            bottomRightCheck = "";
        } else {
            bottomRightCheck = StringHelper.decode("", 80);
        }
        Intrinsics.checkNotNullExpressionValue(scoreBottomRightView, Integer.parseInt("0") == 0 ? StringHelper.decode(bottomRightCheck, 20) : bottomRightCheck);
        scoreBottomRightTarget.setText(bracketMatch.getPenaltyA() == -1 ? null : String.valueOf(bracketMatch.getPenaltyB()));
        TextView scoreBottomDashView;
        TextView scoreBottomDashTarget;
        int bottomDashSeed;
        if (Integer.parseInt("0") != 0) {
            scoreBottomDashView = null;
            scoreBottomDashTarget = null;
            bottomDashSeed = 1;
        } else {
            scoreBottomDashView = getScoreBottomDash();
            bottomDashSeed = StringHelper.seed();
            scoreBottomDashTarget = scoreBottomDashView;
        }
        String bottomDashCheck;
        if (bottomDashSeed * 2 % bottomDashSeed != 0) {
            bottomDashCheck = StringHelper.decode("", 60);
        } else {
            bottomDashCheck = "";
        }
        Intrinsics.checkNotNullExpressionValue(scoreBottomDashView, Integer.parseInt("0") == 0 ? StringHelper.decode(bottomDashCheck, 6) : bottomDashCheck);
        scoreBottomDashTarget.setText(bracketMatch.getPenaltyA() == -1 ? null : dashText);
        // penaltyA also selects the alpha scheme. With -1, all four score views go to full alpha;
        // any other value dims the score column that does not match side().
        int extraScore = bracketMatch.getPenaltyA();
        float fullAlpha = 1.0F;
        if (extraScore == -1) {
            // Each of the four score views is fetched, checked for null and set to alpha 1.0.
            // topLeftAlphaStep 14, middleStep 10 and bottomRightStep 3 start nonzero, so every set
            // runs.
            TextView topLeftText = getScoreTopLeft();
            int firstSeed;
            int firstDivisor;
            TextView firstTarget;
            if (Integer.parseInt("0") != 0) {
                firstSeed = 1;
                firstDivisor = 1;
                firstTarget = null;
            } else {
                firstSeed = StringHelper.seed();
                firstTarget = topLeftText;
                firstDivisor = firstSeed;
            }
            String firstCheck;
            if (firstSeed * 4 % firstDivisor == 0) {
                firstCheck = "";
            } else {
                firstCheck = StringHelper.decode("", 111);
            }
            String firstFlag;
            if (Integer.parseInt("0") != 0) {
                topLeftAlphaStep = 7;
                firstFlag = "0";
            } else {
                firstCheck = StringHelper.decode(firstCheck, 40);
                firstFlag = "0";
            }
            if (topLeftAlphaStep != 0) {
                Intrinsics.checkNotNullExpressionValue(firstTarget, firstCheck);
                topLeftText.setAlpha(1.0F);
                firstFlag = "0";
                topLeftAlphaStep = 0;
            } else {
                topLeftAlphaStep += 14;
            }
            TextView topRightText;
            TextView topRightAlphaTarget;
            if (Integer.parseInt(firstFlag) != 0) {
                topLeftAlphaStep += 5;
                topRightText = null;
                topRightAlphaTarget = null;
            } else {
                // topLeftAlphaStep goes from 0 to 9, so the seed for the top-right check is drawn
                // with topRightFactor 5.
                topRightText = getScoreTopRight();
                topLeftAlphaStep += 9;
                topRightAlphaTarget = topRightText;
            }
            int secondSeed;
            int secondDivisor;
            if (topLeftAlphaStep != 0) {
                secondSeed = StringHelper.seed();
                secondDivisor = secondSeed;
            } else {
                secondSeed = 1;
                secondDivisor = 1;
                topRightFactor = 1;
            }
            String secondCheck;
            if (secondSeed * topRightFactor % secondDivisor == 0) {
                secondCheck = "";
            } else {
                secondCheck = StringHelper.decode("", 25);
            }
            if (Integer.parseInt("0") != 0) {
                middleStep = 13;
                topRightFlag = "0";
            } else {
                secondCheck = StringHelper.decode(secondCheck, -83);
            }
            if (middleStep != 0) {
                Intrinsics.checkNotNullExpressionValue(topRightText, secondCheck);
                topRightAlphaTarget.setAlpha(1.0F);
                topRightFlag = "0";
                middleStep = 0;
            } else {
                middleStep += 6;
            }
            TextView bottomLeftText;
            TextView bottomLeftAlphaTarget;
            if (Integer.parseInt(topRightFlag) != 0) {
                middleStep += 13;
                bottomLeftText = null;
                bottomLeftAlphaTarget = null;
            } else {
                // middleStep goes from 0 to 6, so bottomLeft's check uses a new seed with
                // bottomLeftFactor 4.
                bottomLeftText = getScoreBottomLeft();
                middleStep += 6;
                bottomLeftAlphaTarget = bottomLeftText;
            }
            int thirdSeed;
            int thirdDivisor;
            if (middleStep != 0) {
                thirdSeed = StringHelper.seed();
                thirdDivisor = thirdSeed;
            } else {
                thirdSeed = 1;
                thirdDivisor = 1;
                bottomLeftFactor = 1;
            }
            String thirdCheck;
            if (thirdSeed * bottomLeftFactor % thirdDivisor == 0) {
                thirdCheck = "";
            } else {
                thirdCheck = StringHelper.decode("",
                        89);
            }
            Intrinsics.checkNotNullExpressionValue(bottomLeftAlphaTarget, Integer.parseInt("0") == 0 ? StringHelper.decode(thirdCheck, -77) : thirdCheck);
            bottomLeftText.setAlpha(1.0F);
            TextView bottomRightText;
            TextView bottomRightAlphaTarget;
            if (Integer.parseInt("0") != 0) {
                bottomRightText = null;
                bottomRightAlphaTarget = null;
                bottomRightStep = 13;
            } else {
                bottomRightText = getScoreBottomRight();
                bottomRightAlphaTarget = bottomRightText;
            }
            int fourthSeed;
            int fourthDivisor;
            int fourthFactor;
            if (bottomRightStep != 0) {
                fourthSeed = StringHelper.seed();
                fourthDivisor = fourthSeed;
                fourthFactor = 2;
            } else {
                fourthSeed = 1;
                fourthFactor = 1;
                fourthDivisor = 1;
            }
            String fourthCheck;
            if (fourthSeed * fourthFactor % fourthDivisor != 0) {
                fourthCheck = StringHelper.decode("", 76);
            } else {
                fourthCheck = "";
            }
            Intrinsics.checkNotNullExpressionValue(bottomRightAlphaTarget, Integer.parseInt("0") == 0 ? StringHelper.decode(fourthCheck, 215) : fourthCheck);
            bottomRightText.setAlpha(1.0F);
        } else {
            // Left-column scores get alpha 1.0 when side() equals firstSlot() and 0.3 otherwise,
            // while right-column scores test side() against getSlotB(). If side equals slot B and
            // not the first slot, the left scores show at 0.3 and the right ones at 1.0.
            TextView topLeftText = getScoreTopLeft();
            int firstSeed;
            int firstDivisor;
            TextView firstTarget;
            if (Integer.parseInt("0") != 0) {
                firstSeed = 1;
                firstDivisor = 1;
                firstTarget = null;
            } else {
                firstSeed = StringHelper.seed();
                firstTarget = topLeftText;
                firstDivisor = firstSeed;
            }
            String firstCheck;
            if (firstSeed * 5 % firstDivisor != 0) {
                firstCheck = StringHelper.decode("", 30);
            } else {
                firstCheck = "";
            }
            Intrinsics.checkNotNullExpressionValue(firstTarget, Integer.parseInt("0") == 0 ? StringHelper.decode(firstCheck, 1125) : firstCheck);
            topLeftText.setAlpha(bracketMatch.side() == bracketMatch.firstSlot() ? 1.0F : 0.3F);
            TextView bottomLeftText;
            TextView bottomLeftAlphaTarget;
            int secondSeed;
            if (Integer.parseInt("0") != 0) {
                bottomLeftText = null;
                bottomLeftAlphaTarget = null;
                secondSeed = 1;
            } else {
                bottomLeftText = getScoreBottomLeft();
                secondSeed = StringHelper.seed();
                bottomLeftAlphaTarget = bottomLeftText;
            }
            String secondCheck;
            if (secondSeed * 3 % secondSeed != 0) {
                secondCheck = StringHelper.decodeWithKey(113, "");
            } else {
                secondCheck = "";
            }
            Intrinsics.checkNotNullExpressionValue(bottomLeftText, Integer.parseInt("0") == 0 ? StringHelper.decode(secondCheck, 49) : secondCheck);
            // Same test as the top-left score, so both left-column scores always share one alpha.
            bottomLeftAlphaTarget.setAlpha(bracketMatch.side() == bracketMatch.firstSlot() ? 1.0F : 0.3F);
            TextView topRightText;
            TextView topRightAlphaTarget;
            int thirdSeed;
            if (Integer.parseInt("0") != 0) {
                topRightText = null;
                topRightAlphaTarget = null;
                thirdSeed = 1;
            } else {
                topRightText = getScoreTopRight();
                thirdSeed = StringHelper.seed();
                topRightAlphaTarget = topRightText;
            }
            String thirdCheck;
            if (thirdSeed * 3 % thirdSeed == 0) {
                thirdCheck = "";
            } else {
                thirdCheck = StringHelper.decodeWithKey(30, "");
            }
            Intrinsics.checkNotNullExpressionValue(topRightText, Integer.parseInt("0") == 0 ? StringHelper.decode(thirdCheck, 5) : thirdCheck);
            // Right-column alpha follows getSlotB(); if side() matches neither slot, all four
            // scores are dimmed to 0.3.
            topRightAlphaTarget.setAlpha(bracketMatch.side() == bracketMatch.getSlotB() ? 1.0F : 0.3F);
            TextView bottomRightText;
            TextView bottomRightAlphaTarget;
            int fourthSeed;
            if (Integer.parseInt("0") != 0) {
                bottomRightText = null;
                bottomRightAlphaTarget = null;
                fourthSeed = 1;
            } else {
                bottomRightText = getScoreBottomRight();
                fourthSeed = StringHelper.seed();
                bottomRightAlphaTarget = bottomRightText;
            }
            String fourthCheck;
            if (fourthSeed * 4 % fourthSeed == 0) {
                fourthCheck = "";
            } else {
                fourthCheck = StringHelper.decodeWithKey(96,
                        "");
            }
            Intrinsics.checkNotNullExpressionValue(bottomRightAlphaTarget, Integer.parseInt("0") == 0 ? StringHelper.decode(fourthCheck, 167) : fourthCheck);
            // The comparison is negated and fullAlpha stands for 1.0, but the result matches the
            // top-right rule, so the right column stays in step.
            bottomRightText.setAlpha(bracketMatch.side() != bracketMatch.getSlotB() ? 0.3F : fullAlpha);
        }
    }
}
