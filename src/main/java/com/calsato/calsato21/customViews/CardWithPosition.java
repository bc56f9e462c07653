/*
 * Combines a small card view and a position display in one ConstraintLayout and changes how they
 * look as the app's filter and fatal state change. The layout comes from card_with_position, and
 * the card and display children are found lazily through finder objects that are given this view.
 * If the app-wide filter is fatal when the view is built, a shadow image is added beneath the
 * card. highlightSide, showFatalState and hideFatalOpponentHint each change the card's fatal
 * images and the display's position, chemistry and background views. setPosition keeps positionId,
 * the card's own position id and the shown position text equal.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsato.calsato21.R;

import app.dialogs.AppGlobals;
import app.galderex.knockout.FatalHighlightable;
import app.galderex.knockout.PositionCardFinder;
import app.galderex.knockout.PositionDisplayFinder;
import app.filters.Alignment;
import app.filters.AppState;
import app.filters.CardType2;
import app.player.model2.PlayerCard;
import app.animation.AnimationUtils;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;

import app.util.ListHelpers;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.view.ViewGroupKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

public final class CardWithPosition extends ConstraintLayout {
    /**
     * Holds the PositionCardFinder result, computed on the first getCard call and reused after
     * that.
     */
    private final Lazy card;
    @NotNull
    public String positionId;
    /**
     * Holds the PositionDisplayFinder result, computed on the first getPos call and reused after
     * that.
     */
    private final Lazy pos;
    @Nullable
    public ImageView shadow;

    /**
     * Only the two-argument constructor exists, and it passes 0 as the default style attribute.
     */
    public CardWithPosition(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int seed = StringHelper.randomPositive();
        // The Kotlin intrinsic throws NullPointerException when context is null, so nothing below
        // runs.
        Intrinsics.checkNotNullParameter(context, StringHelper.xorDecode(405, seed * 5 % seed != 0 ? StringHelper.xorDecode(62, "") : ""));
        this.card = StringHelper.lazyValue(new PositionCardFinder(this));
        this.pos = StringHelper.lazyValue(new PositionDisplayFinder(this));
        this.positionId = "";
        // Inflates with this view as the root, so the layout's children become this view's
        // children. The lazy card and pos values are read only after this step.
        ConstraintLayout.inflate(context, R.layout.card_with_position, this);
        // The filter is read once here, so a view built under another filter never gets a shadow,
        // even if the filter later becomes fatal.
        CardType2 curFilter = AppState.currentFilter;
        if (curFilter == CardType2.fatal) {
            // Fatal cards get a shadow image placed behind the card
            this.shadow = new ImageView(getContext());
            ImageView imageView = this.shadow;
            ViewUtils.setImageResourceSafe(imageView, R.drawable.fatal_card_shadow);
            // animateView is given this view with 0.27 and then 0.388. The ids of the two views it
            // returns anchor the shadow's left edge and top edge below.
            View view = Integer.parseInt("0") != 0 ? null : AnimationUtils.animateView(this, 0.27f, 1);
            View view2 = Integer.parseInt("0") != 0 ? null : AnimationUtils.animateView(this, 0.388f, 0);
            ImageView imageView2 = this.shadow;
            if (imageView2 != null) {
                // A size of 0 by 0 means match-constraints. The width becomes 45.4% of the parent
                // through matchConstraintPercentWidth, and the height follows from the dimension
                // ratio.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
                if (Integer.parseInt("0") != 0) {
                    layoutParams = null;
                }
                layoutParams.matchConstraintPercentWidth = 0.454f;
                int ratioSeed = StringHelper.randomOneToSeventyFive();
                layoutParams.dimensionRatio = StringHelper.xorTransform(ratioSeed * 5 % ratioSeed != 0 ? StringHelper.xorTransform("", 107) : "", 4);
                if (Integer.parseInt("0") == 0) {
                    layoutParams.leftToLeft = view.getId();
                }
                layoutParams.topToTop = view2.getId();
                Integer.parseInt("0");
                imageView2.setLayoutParams(layoutParams);
            }
            // Index 0 makes the shadow the first child, so it is drawn before, and therefore
            // beneath, the inflated card views.
            addView(this.shadow, 0);
        }
    }

    /**
     * Casts the lazy value. A finder that yields anything other than a CardSmall causes a
     * ClassCastException here.
     */
    public final CardSmall getCard() {
        Lazy lazy = Integer.parseInt("0") != 0 ? null : this.card;
        return (CardSmall) lazy.getValue();
    }

    /**
     * Like getCard, resolves the display once and then casts it to PositionDisplay on every call.
     */
    public final PositionDisplay getPos() {
        Lazy lazy = Integer.parseInt("0") != 0 ? null : this.pos;
        return (PositionDisplay) lazy.getValue();
    }

    @NotNull
    public final String getPositionId() {
        return this.positionId;
    }

    @Nullable
    public final ImageView getShadow() {
        return this.shadow;
    }

    /**
     * Starts three animations of 600 ms each, each given 0 as its float value: an alpha animation
     * on the card's fatal overlay if it exists, and tint animations on the position text and the
     * chemistry text. Only when alignment is left does it also label the display's background;
     * every other alignment leaves the background as it was.
     */
    public final void highlightSide(@NotNull Alignment alignment) {
        int seed = StringHelper.randomPositive();
        Intrinsics.checkNotNullParameter(alignment, StringHelper.xorDecode(3, seed * 2 % seed != 0 ? StringHelper.xorTransform("", 88) : ""));
        ImageView fatalOverlay = getCard().getFatalOverlay();
        if (fatalOverlay != null) {
            AnimationUtils.animateAlpha(fatalOverlay, Integer.parseInt("0") != 0 ? null : 600, null, null, 0.0f, true, false, null, 110);
        }
        PositionDisplay display = getPos();
        TextView position;
        int positionKey;
        if (Integer.parseInt("0") != 0) {
            position = null;
            positionKey = 102;
        } else {
            position = display.getPosition();
            positionKey = 161;
        }
        int positionSeed = StringHelper.randomPositive();
        String positionName = StringHelper.xorDecode(positionKey, positionSeed * 4 % positionSeed != 0 ? StringHelper.xorDecode(6, "") : "");
        Integer duration;
        if (Integer.parseInt("0") != 0) {
            duration = 256;
            position = null;
        } else {
            Intrinsics.checkNotNullExpressionValue(position, positionName);
            duration = 600;
        }
        // parseInt("0") is 0, so alpha is 0.0, and the else branch below starts the tint and then
        // fetches the display again.
        float alpha = Integer.parseInt("0") != 0 ? 1.0f : 0.0f;
        if (Integer.parseInt("0") != 0) {
            display = null;
        } else {
            AnimationUtils.animateTint(position, duration, null, null, alpha, false, null, 46);
            display = getPos();
        }
        // Chemistry text comes from the same display whose position was tinted, fetched again
        // through getPos.
        TextView chemistry = display.getChemistry();
        int chemistryKey;
        int chemistrySeed;
        if (Integer.parseInt("0") != 0) {
            chemistryKey = 1;
            chemistrySeed = 1;
        } else {
            chemistryKey = 153;
            chemistrySeed = StringHelper.randomPositive();
        }
        String chemistryName = StringHelper.xorDecode(chemistryKey, chemistrySeed * 3 % chemistrySeed == 0 ? "" : StringHelper.xorDecode(44, ""));
        Integer chemistryDuration = 600;
        if (Integer.parseInt("0") != 0) {
            chemistryDuration = 256;
            chemistry = null;
        } else {
            Intrinsics.checkNotNullExpressionValue(chemistry, chemistryName);
        }
        AnimationUtils.animateTint(chemistry, chemistryDuration, null, null, Integer.parseInt("0") != 0 ? 1.0f : 0.0f, false, null, 46);
        // Only the left side has its background changed. The tints above run for every alignment.
        if (alignment == Alignment.left) {
            PositionDisplay leftDisplay = getPos();
            ImageView background = null;
            int backgroundKey;
            if (Integer.parseInt("0") != 0) {
                backgroundKey = 77;
            } else {
                background = leftDisplay.getBackgroundView();
                backgroundKey = 164;
            }
            int backgroundSeed = StringHelper.randomPositive();
            String backgroundName = StringHelper.xorDecode(backgroundKey, backgroundSeed * 4 % backgroundSeed == 0 ? "" : StringHelper.xorDecode(29, ""));
            int labelKey = 0;
            if (Integer.parseInt("0") == 0) {
                Intrinsics.checkNotNullExpressionValue(background, backgroundName);
                labelKey = 69;
            }
            int labelSeed = StringHelper.randomPositive();
            // Applies the label key 69 to the background view through ListHelpers.applyLabel.
            ListHelpers.applyLabel(labelKey, labelSeed * 4 % labelSeed != 0 ? StringHelper.xorTransform("", 7) : "", background);
        }
    }

    /**
     * Resets the card first and the display second. A CardWithPositionException from either one is
     * swallowed, and if the card reset throws, the display reset is skipped.
     */
    public final void reset() {
        try {
            getCard().reset();
            getPos().resetDisplay();
        } catch (CardWithPositionException ignored) {
        }
    }

    /**
     * Hides the card's fatal overlay if it exists, sets a label on the display background, and
     * sets the alpha of the position and chemistry text back to 1.
     */
    public final void showFatalState() {
        ImageView fatalOverlay = getCard().getFatalOverlay();
        if (fatalOverlay != null) {
            ViewUtils.setViewInvisible(fatalOverlay, true);
        }
        PositionDisplay display = getPos();
        ImageView background;
        int backgroundSeed;
        if (Integer.parseInt("0") != 0) {
            backgroundSeed = 1;
            background = null;
        } else {
            background = display.getBackgroundView();
            backgroundSeed = StringHelper.randomOneToSeventyFive();
        }
        String backgroundName = backgroundSeed * 2 % backgroundSeed == 0 ? "" : StringHelper.xorTransform("", 43);
        if (Integer.parseInt("0") == 0) {
            backgroundName = StringHelper.xorTransform(backgroundName, 188);
        }
        // The Kotlin intrinsic throws NullPointerException if the display has no background view,
        // before any label is set.
        Intrinsics.checkNotNullExpressionValue(background, backgroundName);
        int labelSeed = StringHelper.randomOneToSeventyFive();
        String label = labelSeed * 4 % labelSeed == 0 ? "" : StringHelper.xorDecode(52, "");
        if (Integer.parseInt("0") == 0) {
            label = StringHelper.xorTransform(label, 129);
        }
        ListHelpers.setLabel(label, background);
        TextView position = Integer.parseInt("0") != 0 ? null : getPos().getPosition();
        int positionSeed = StringHelper.randomOneToSeventyFive();
        String positionName = 2 * positionSeed % positionSeed != 0 ? StringHelper.xorDecode(82, "") : "";
        if (Integer.parseInt("0") == 0) {
            positionName = StringHelper.xorTransform(positionName, 154);
        }
        Intrinsics.checkNotNullExpressionValue(position, positionName);
        // Full opacity is set directly, with no animation, unlike the timed tints in
        // highlightSide.
        position.setAlpha(1.0f);
        TextView chemistry = Integer.parseInt("0") != 0 ? null : getPos().getChemistry();
        int chemistrySeed = StringHelper.randomOneToSeventyFive();
        String chemistryName = chemistrySeed * 4 % chemistrySeed != 0 ? StringHelper.xorDecode(46, "") : "";
        Intrinsics.checkNotNullExpressionValue(chemistry, Integer.parseInt("0") == 0 ? StringHelper.xorTransform(chemistryName, 6) : chemistryName);
        chemistry.setAlpha(1.0f);
    }

    /**
     * Restores the card's normal design from the player's nationality. It then passes false to
     * setViewInvisible for every direct child of the card, and passes true for each of the four
     * fatal images. Next it recolours the views on the dialog root layout that report being fatal
     * for this card. Finally it sets the position colour and the chemistry text.
     */
    public final void hideFatalOpponentHint() {
        CardSmall card = getCard();
        PlayerCard player = Integer.parseInt("0") != 0 ? null : getCard().getPlayer();
        // If getPlayer returns null, this line throws NullPointerException before any view
        // changes.
        card.setCardDesign(player.getNationality());
        CardSmall cardView;
        int cardKey;
        if (Integer.parseInt("0") != 0) {
            cardView = null;
            cardKey = 13;
        } else {
            cardView = getCard();
            cardKey = 68;
        }
        int cardSeed = StringHelper.randomPositive();
        String cardName = StringHelper.xorDecode(cardKey, cardSeed * 5 % cardSeed == 0 ? "" : StringHelper.xorDecode(114, ""));
        Sequence<View> childrenOf;
        if (Integer.parseInt("0") != 0) {
            childrenOf = null;
        } else {
            Intrinsics.checkNotNullExpressionValue(cardView, cardName);
            childrenOf = ViewGroupKt.getChildren(cardView);
        }
        // This loop covers only direct children of the card, as given by ViewGroupKt.getChildren;
        // deeper descendants are not touched.
        Iterator<View> iterator = childrenOf.iterator();
        while (iterator.hasNext()) {
            View next = iterator.next();
            View view = Integer.parseInt("0") != 0 ? null : next;
            ViewUtils.setViewInvisible(view, false);
        }
        // The four fatal images are handled after the loop, so if they are among the card's
        // children, these calls with true override the false passed in the loop.
        ImageView fatalOverlay = getCard().getFatalOverlay();
        if (fatalOverlay != null) {
            ViewUtils.setViewInvisible(fatalOverlay, true);
        }
        ImageView fatalHint = getCard().getFatalHint();
        if (fatalHint != null) {
            ViewUtils.setViewInvisible(fatalHint, true);
        }
        ImageView fatalSquadCover = getCard().getFatalSquadCover();
        if (fatalSquadCover != null) {
            ViewUtils.setViewInvisible(fatalSquadCover, true);
        }
        ImageView fatalSquadUpgradeBubble = getCard().getFatalSquadUpgradeBubble();
        if (fatalSquadUpgradeBubble != null) {
            ViewUtils.setViewInvisible(fatalSquadUpgradeBubble, true);
        }
        // The root layout of the shared dialog style cache. Only its direct children are checked
        // by the predicate below.
        FrameLayout rootLayout = AppGlobals.getDialogStyleCache().getRootLayout();
        FrameLayout layout;
        int layoutKey;
        if (Integer.parseInt("0") != 0) {
            layout = null;
            layoutKey = 0;
        } else {
            layout = rootLayout;
            layoutKey = 108;
        }
        int layoutSeed = StringHelper.randomPositive();
        String layoutName = StringHelper.xorDecode(layoutKey, layoutSeed * 5 % layoutSeed != 0 ? StringHelper.xorTransform("xxxxxx", 73) : "");
        Sequence<View> childrenOf2;
        if (Integer.parseInt("0") != 0) {
            childrenOf2 = null;
        } else {
            Intrinsics.checkNotNullExpressionValue(layout, layoutName);
            childrenOf2 = ViewGroupKt.getChildren(rootLayout);
        }
        // Selects the link views on screen that point at this card
        final class FatalLinkPredicate extends Lambda<Boolean> implements Function1<View, Boolean> {
            public FatalLinkPredicate() {
                super(1);
            }

            @Override
            public Boolean invoke(View view) {
                try {
                    int seed = StringHelper.randomOneToSeventyFive();
                    Intrinsics.checkNotNullParameter(view, StringHelper.xorTransform(seed * 2 % seed == 0 ? "" : StringHelper.xorDecode(6, ""), -7));
                    return view instanceof FatalHighlightable && ((FatalHighlightable) view).isFatalFor(CardWithPosition.this);
                } catch (HintLinkException ignored) {
                    return null;
                }
            }
        }
        Iterable listSafe = StringHelper.toListSafe(StringHelper.filterSequence(childrenOf2, new FatalLinkPredicate()));
        // A null list stops the method with a NullPointerException before any linked view is
        // recoloured.
        if (listSafe == null) {
            int npeSeed = StringHelper.randomPositive();
            throw new NullPointerException(StringHelper.xorDecode(3111, npeSeed * 2 % npeSeed != 0 ? StringHelper.xorDecode(41, "") : ""));
        }
        for (Object obj : listSafe) {
            FatalHighlightable fatalHighlightable = Integer.parseInt("0") != 0 ? null : (FatalHighlightable) obj;
            // Each matched view gets its own fatal colour applied again. The cast holds because
            // the predicate admits only FatalHighlightable views.
            fatalHighlightable.applyFatalColor(fatalHighlightable.getFatalColor());
        }
        TextView position = Integer.parseInt("0") != 0 ? null : getPos().getPosition();
        int positionSeed;
        int positionFactor;
        if (Integer.parseInt("0") != 0) {
            positionSeed = 1;
            positionFactor = 1;
        } else {
            positionSeed = StringHelper.randomPositive();
            positionFactor = 5;
        }
        String positionName = StringHelper.xorDecode(5, positionSeed * positionFactor % positionSeed == 0 ? "" : StringHelper.xorTransform("", 2));
        PositionDisplay display;
        if (Integer.parseInt("0") != 0) {
            display = null;
        } else {
            Intrinsics.checkNotNullExpressionValue(position, positionName);
            display = getPos();
        }
        // The position text takes the display's fatal colour through setTextColorSafe.
        ViewUtils.setTextColorSafe(position, display.getFatalColor());
        TextView chemistry = Integer.parseInt("0") != 0 ? null : getPos().getChemistry();
        int chemistrySeed;
        int chemistryFactor;
        if (Integer.parseInt("0") != 0) {
            chemistrySeed = 1;
            chemistryFactor = 1;
        } else {
            chemistrySeed = StringHelper.randomPositive();
            chemistryFactor = 2;
        }
        String chemistryName = StringHelper.xorDecode(177, chemistrySeed * chemistryFactor % chemistrySeed != 0 ? StringHelper.xorDecode(63, "") : "");
        CardSmall small = null;
        if (Integer.parseInt("0") == 0) {
            Intrinsics.checkNotNullExpressionValue(chemistry, chemistryName);
            small = getCard();
        }
        // Shows the card's chemistry as text; for example, a chemistry of 7 is shown as "7".
        chemistry.setText(String.valueOf(small.getChemistry()));
    }

    /**
     * Writes the same string to positionId, to the card's position id and to the position label,
     * so all three match. The Kotlin intrinsic throws NullPointerException for a null argument
     * before anything is written.
     */
    public final void setPosition(@NotNull String str) {
        int seed = StringHelper.randomOneToSeventyFive();
        Intrinsics.checkNotNullParameter(str, StringHelper.xorTransform(seed * 2 % seed == 0 ? "" : StringHelper.xorDecode(87, ""), 3));
        if (Integer.parseInt("0") == 0) {
            this.positionId = str;
        }
        getCard().setPositionId(str);
        TextView position = Integer.parseInt("0") != 0 ? null : getPos().getPosition();
        int positionSeed = StringHelper.randomOneToSeventyFive();
        String xorTransform = positionSeed * 3 % positionSeed == 0 ? "" : StringHelper.xorTransform("", 32);
        Intrinsics.checkNotNullExpressionValue(position, Integer.parseInt("0") == 0 ? StringHelper.xorTransform(xorTransform, 165) : xorTransform);
        position.setText(str);
    }

    /**
     * Changes only the field. The card and the label keep showing the previous position until
     * setPosition is called.
     */
    public final void setPositionId(@NotNull String str) {
        int seed = StringHelper.randomPositive();
        Intrinsics.checkNotNullParameter(str, StringHelper.xorDecode(-17, seed * 4 % seed == 0 ? "" : StringHelper.xorDecode(40, "")));
        this.positionId = str;
    }

    /**
     * Replaces only the reference. A shadow already added in the constructor stays in the layout,
     * and the new image is not added as a child.
     */
    public final void setShadow(@Nullable ImageView imageView) {
        try {
            this.shadow = imageView;
        } catch (CardWithPositionException ignored) {
        }
    }
}
