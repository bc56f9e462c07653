/*
 * A ConstraintLayout that shows exactly one piece of content, either a Reward or a Purchasable.
 * The bind methods store the content, clear the other field and hide every child view. They then
 * switch on the content's type ordinal and reveal one child: a plain image, a query cover or a
 * small card. Each child and its shadow are created on first need and reused on later binds. The
 * withShadow flag, set during binding, decides whether the revealed view's shadow shows, so it
 * must be stored before the child is revealed.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppGlobals;
import app.galderex.knockout.QueryCoverView;
import app.reward.ItemModelThree;
import app.reward.Reward;
import app.model.squad.Player;
import app.ui.packopener.StringHelper;
import app.filters.RewardType;
import app.view.ViewUtils;
import app.base.Purchasable;
import app.animation.AnimationUtils;
import app.player.model2.PlayerCard;
import app.player.model.PlayerPick;

import com.calsato.calsato21.R;

import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

/**
 * Child views are added lazily, so the set of children grows as different content types are bound.
 */
public final class RewardCover extends ConstraintLayout {
    /**
     * Only one of reward and purchasable is non-null after a bind; each bind method nulls the
     * other.
     */
    @Nullable
    public Reward reward;
    @Nullable
    public Purchasable purchasable;
    /**
     * Read when a child is revealed, to show or hide that child's shadow view.
     */
    public boolean withShadow;
    /**
     * Null until setJustImage(Bitmap) first runs; the shadow, query cover and card fields are
     * likewise filled lazily.
     */
    public ImageView justImage;
    public ImageView justImageShadow;
    public ImageView queryCoverShadow;
    public QueryCoverView queryCover;
    public CardSmall cardSmall;

    /**
     * Throws NullPointerException on a null context. Clipping is turned off because the shadow
     * views are centred on the layout's bottom edge, so half of each lies outside the bounds.
     */
    public RewardCover(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int n = StringHelper.guardValue();
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(-32, n * 2 % n != 0 ? StringHelper.decrypt("", 58) : ""));
        this.setClipChildren(false);
    }

    /**
     * Bits 2, 4 and 8 of n reset the matching flag to false; for example, n = 6 resets bl and bl2
     * and keeps bl3. Any RewardCoverException from binding is caught and dropped.
     */
    public static void bindReward$default(RewardCover rewardCover, Reward reward, boolean bl, boolean bl2, boolean bl3, int n) {
        try {
            if ((n & 2) != 0) {
                bl = false;
            }
            if ((n & 4) != 0) {
                bl2 = false;
            }
            if ((n & 8) != 0) {
                bl3 = false;
            }
            rewardCover.bindReward(reward, bl, bl2, bl3);
        } catch (RewardCoverException rewardCoverException) {
        }
    }

    /**
     * Bit 2 resets withShadow and bit 4 resets bl. Throws if either the cover or the purchasable
     * is null.
     */
    public static void bindPurchasable$default(RewardCover rewardCover, Purchasable purchasable, boolean withShadow, boolean bl, int n) {
        if ((n & 2) != 0) {
            withShadow = false;
        }
        if ((n & 4) != 0) {
            bl = false;
        }
        Objects.requireNonNull(rewardCover);
        int n2 = StringHelper.guardBase();
        Intrinsics.checkNotNullParameter(purchasable, StringHelper.decrypt(n2 * 5 % n2 == 0 ? "" : StringHelper.decode(1, ""), 5));

        rewardCover.purchasable = purchasable;
        rewardCover.reward = null;
        rewardCover.withShadow = withShadow;
        Sequence<View> cVar = androidx.core.view.ViewGroupKt.getChildren(rewardCover);

        // hide every child; the matching view is shown again below
        Iterator<View> iterator = cVar.iterator();
        while (iterator.hasNext()) {
            ViewUtils.setHidden(iterator.next(), true);
        }
        // Each case casts the purchasable to the class its type ordinal stands for; ordinals other
        // than 0–2 leave every child hidden.
        int n5 = purchasable.getRewardType().ordinal();

        switch (n5) {
            case 0: {
                rewardCover.setJustImage(((Player) purchasable).loadImage(""));
                break;
            }
            case 1: {
                rewardCover.setJustImage(((PlayerPick) purchasable).getBitmap());
                break;
            }
            case 2: {
                rewardCover.setRewardQuery((ItemModelThree) purchasable);
            }
        }
    }

    /**
     * On the first call, the shadow is added before the image, so the image draws on top of it.
     */
    private final void setJustImage(Bitmap bitmap) {
        if (this.justImage == null) {
            ImageView shadow = new ImageView(AppGlobals.getMainActivity());
            this.justImageShadow = shadow;
            ViewUtils.setImageRes(shadow, R.drawable.main_menu_card_shadow);
            ConstraintLayout.LayoutParams shadowParams = new ConstraintLayout.LayoutParams(0, 0);
            // The shadow is 11.52% of the parent's width, and its height comes from the dimension
            // ratio.
            shadowParams.matchConstraintPercentWidth = 0.1152F;
            int n = StringHelper.guardBase();
            shadowParams.dimensionRatio = StringHelper.decrypt(n * 3 % n == 0 ? "" : StringHelper.decode(123, ""), 77);
            shadowParams.leftToLeft = 0;
            shadowParams.rightToRight = 0;
            // Top and bottom are both tied to the parent's bottom, which centres the shadow
            // vertically on that edge.
            shadowParams.topToBottom = 0;
            shadowParams.bottomToBottom = 0;
            shadow.setLayoutParams(shadowParams);
            this.addView(shadow);

            ImageView image = new ImageView(AppGlobals.getMainActivity());
            this.justImage = image;
            // -1 is MATCH_PARENT in both directions.
            image.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
            this.addView(image);
        }

        ViewUtils.setHidden(this.justImageShadow, !this.withShadow);
        Reward reward = this.reward;
        // When bound through a purchasable, reward is null, so type is null and the scale stays
        // 1.0.
        RewardType type = reward != null ? reward.getType() : null;
        // coins and fatal upgrades are drawn smaller
        ViewUtils.setScale(this.justImage, type != RewardType.coins && type != RewardType.fatalUpgrades ? 1.0F : 0.6F);
        ViewUtils.setHidden(this.justImage, false);
        ViewUtils.setBitmap(this.justImage, bitmap);
    }

    /**
     * Builds its shadow the same way as setJustImage does, then adds a QueryCoverView with zero
     * width and parent height. Its width comes from the dimension ratio, and it is centred on all
     * four sides.
     */
    private final void setRewardQuery(ItemModelThree item) {
        QueryCoverView s = this.queryCover;
        if (s == null) {
            ImageView shadow = new ImageView(AppGlobals.getMainActivity());
            this.queryCoverShadow = shadow;
            ViewUtils.setImageRes(shadow, R.drawable.main_menu_card_shadow);
            ConstraintLayout.LayoutParams shadowParams = new ConstraintLayout.LayoutParams(0, 0);
            shadowParams.matchConstraintPercentWidth = 0.1152F;
            int n = StringHelper.guardValue();
            shadowParams.dimensionRatio = StringHelper.decode(6, n * 2 % n == 0 ? "" : StringHelper.decrypt("", 123));
            shadowParams.leftToLeft = 0;
            shadowParams.rightToRight = 0;
            shadowParams.topToBottom = 0;
            shadowParams.bottomToBottom = 0;
            shadow.setLayoutParams(shadowParams);
            this.addView(shadow);

            QueryCoverView s3 = new QueryCoverView(AppGlobals.getMainActivity());
            this.queryCover = s3;
            ConstraintLayout.LayoutParams coverParams = new ConstraintLayout.LayoutParams(0, -1);
            int n5 = StringHelper.guardValue();
            coverParams.dimensionRatio = StringHelper.decode(3, n5 * 4 % n5 != 0 ? StringHelper.decode(26, "") : "");
            coverParams.leftToLeft = 0;
            coverParams.rightToRight = 0;
            coverParams.topToTop = 0;
            coverParams.bottomToBottom = 0;
            s3.setLayoutParams(coverParams);
            this.addView(s3);
        }

        ViewUtils.setHidden(this.queryCoverShadow, !this.withShadow);
        ViewUtils.setHidden(this.queryCover, false);
        // Refills the reused cover with the new item on every call.
        this.queryCover.set(item);
    }

    @NotNull
    public final CardSmall getCardSmall() {
        return this.cardSmall;
    }

    @NotNull
    public final ImageView getJustImage() {
        return this.justImage;
    }

    @NotNull
    public final ImageView getJustImageShadow() {
        return this.justImageShadow;
    }

    @Nullable
    public final Purchasable getPurchasable() {
        return this.purchasable;
    }

    @NotNull
    public final QueryCoverView getQueryCover() {
        return this.queryCover;
    }

    @NotNull
    public final ImageView getQueryCoverShadow() {
        return this.queryCoverShadow;
    }

    @Nullable
    public final Reward getReward() {
        return this.reward;
    }

    public final boolean getWithShadow() {
        return this.withShadow;
    }

    /**
     * Throws if reward is null. Unlike the $default helper, it does not catch
     * RewardCoverException.
     */
    public final void bindReward(@NotNull Reward reward, boolean withShadow, boolean bl, boolean bl2) {
        int n0 = StringHelper.guardValue();
        Intrinsics.checkNotNullParameter(reward, StringHelper.decode(243, n0 * 5 % n0 == 0 ? "" : StringHelper.decrypt("", 100)));

        this.reward = reward;
        this.purchasable = null;
        this.withShadow = withShadow;
        Sequence<View> cVar = androidx.core.view.ViewGroupKt.getChildren(this);
        // hide every child; the matching view is shown again below
        Iterator<View> iterator = cVar.iterator();
        while (iterator.hasNext()) {
            ViewUtils.setHidden(iterator.next(), true);
        }
        // Ordinals 0, 1, 2 and 5 share the icon path, and 3 and 6 load images. Ordinal 4 picks
        // between the card and the query cover, and any other ordinal leaves all children hidden.
        switch (reward.getType().ordinal()) {
            case 0: 
            case 1: 
            case 2: 
            case 5: {
                // The two flags are passed in reverse order, bl2 first and then bl.
                this.setJustImage(AnimationUtils.asBitmap(reward.getIconRes(bl2, bl)));
                return;
            }
            case 6: {
                PlayerPick playerPick = reward.getPlayerPick();
                // Throws NullPointerException if the reward has no player pick, and the later
                // checks do the same for the pack and the query.
                Intrinsics.checkNotNull(playerPick);
                this.setJustImage(playerPick.getBitmap());
                return;
            }
            case 3: {
                Player player = reward.getPack();
                Intrinsics.checkNotNull(player);
                this.setJustImage(player.loadImage(""));
                return;
            }
            case 4: {
                ItemModelThree item = reward.getQuery();
                Intrinsics.checkNotNull(item);

                // Items with a card use CardSmall; all other items fall through to the query
                // cover.
                if (item.hasCard()) {
                    if (this.cardSmall == null) {
                        // Created once, at 95% of the parent's width, centred, with its height
                        // taken from the dimension ratio.
                        CardSmall cardSmall2 = new CardSmall(AppGlobals.getMainActivity(), null, 0, true, Integer.valueOf(111));
                        this.cardSmall = cardSmall2;

                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
                        layoutParams.matchConstraintPercentWidth = 0.95F;
                        int n = StringHelper.guardValue();
                        layoutParams.dimensionRatio = StringHelper.decode(10, n * 4 % n != 0 ? StringHelper.decrypt("", 11) : "");
                        layoutParams.leftToLeft = 0;
                        layoutParams.rightToRight = 0;
                        layoutParams.topToTop = 0;
                        layoutParams.bottomToBottom = 0;

                        cardSmall2.setLayoutParams(layoutParams);
                        this.addView(cardSmall2);
                    }

                    CardSmall cardSmall3 = this.cardSmall;
                    ImageView shadow = cardSmall3.getShadow();
                    // The card may have no shadow, so visibility is only set when one exists.
                    if (shadow != null) {
                        ViewUtils.setHidden(shadow, !this.withShadow);
                    }
                    ViewUtils.setHidden(cardSmall3, false);

                    Reward reward1 = this.reward;
                    Intrinsics.checkNotNull(reward1);
                    ItemModelThree item1 = reward1.getQuery();
                    Intrinsics.checkNotNull(item1);
                    // Picks a random player id on each bind, so repeated binds can show different
                    // players. CollectionsKt.random throws NoSuchElementException on an empty
                    // list.
                    PlayerCard playerCard = PlayerCard.finder.findOrCreate((String) CollectionsKt.random(item1.playerIds, kotlin.random.Random.Default));

                    // a card design is used for special cards and for items with several players
                    boolean useDesign = playerCard.isSpecial();
                    if (!useDesign) {
                        Reward reward2 = this.reward;
                        Intrinsics.checkNotNull(reward2);
                        ItemModelThree item2 = reward2.getQuery();
                        Intrinsics.checkNotNull(item2);
                        useDesign = item2.playerIds.size() >= 2;
                    }
                    if (useDesign) {
                        Reward reward3 = this.reward;
                        Intrinsics.checkNotNull(reward3);
                        ItemModelThree item3 = reward3.getQuery();
                        Intrinsics.checkNotNull(item3);
                        // An empty design string falls through to the player card. For example, an
                        // item with three players and design "" shows the randomly picked player.
                        if (!Intrinsics.areEqual(item3.cardDesign, "")) {
                            // The previous card content is torn down before the design is applied.
                            cardSmall3.destroyCard();
                            cardSmall3.setCardDesign(item3.cardDesign);
                            return;
                        }
                    }
                    cardSmall3.set(playerCard);
                    return;
                }
                // Items without a card use the query cover instead.
                ItemModelThree queryItem = reward.getQuery();
                Intrinsics.checkNotNull(queryItem);
                this.setRewardQuery(queryItem);
                return;
            }
        }
    }

    /** What the cover shows: its reward, or else its purchasable. */
    @Nullable
    public final Object getContent() {
        return this.reward != null ? this.reward : this.purchasable;
    }

    /**
     * Binds with all three flags false.
     */
    public final void bindReward(@NotNull Reward reward) {
        bindReward(reward, false, false, false);
    }

    public final void bindReward(@NotNull Reward reward, boolean withShadow) {
        bindReward(reward, withShadow, false, false);
    }

    /**
     * Mask 4 resets only bl, so the caller's withShadow is kept.
     */
    public final void bindPurchasable(@NotNull Purchasable purchasable, boolean withShadow) {
        bindPurchasable$default(this, purchasable, withShadow, false, 4);
    }

    /**
     * Replaces the field only, without adding the view to the layout or removing the old one.
     */
    public final void setCardSmall(@NotNull CardSmall cardSmall) {
        int n = StringHelper.guardValue();
        Intrinsics.checkNotNullParameter(cardSmall, StringHelper.decode(61, n * 4 % n == 0 ? "" : StringHelper.decode(64, "")));
        this.cardSmall = cardSmall;
    }

    /**
     * Stores the view without adding it as a child. A later setJustImage(Bitmap) then skips
     * creation, because the field is no longer null.
     */
    public final void setJustImage(@NotNull ImageView imageView) {
        try {
            int n = StringHelper.guardBase();
            Intrinsics.checkNotNullParameter(imageView, StringHelper.decrypt(n * 4 % n != 0 ? StringHelper.decrypt("", 125) : "", 27));
            this.justImage = imageView;
        } catch (RewardCoverException rewardCoverException) {
        }
    }

    public final void setJustImageShadow(@NotNull ImageView imageView) {
        int n = StringHelper.guardValue();
        Intrinsics.checkNotNullParameter(imageView, StringHelper.decode(4, n * 5 % n == 0 ? "" : StringHelper.decrypt("", 116)));
        this.justImageShadow = imageView;
    }

    public final void setPurchasable(@Nullable Purchasable purchasable) {
        try {
            this.purchasable = purchasable;
        } catch (RewardCoverException rewardCoverException) {
        }
    }

    public final void setQueryCover(@NotNull QueryCoverView queryCoverView) {
        int n = StringHelper.guardBase();
        Intrinsics.checkNotNullParameter(queryCoverView, StringHelper.decrypt(n * 4 % n == 0 ? "" : StringHelper.decrypt("", 28), 121));
        this.queryCover = queryCoverView;
    }

    public final void setQueryCoverShadow(@NotNull ImageView imageView) {
        try {
            int n = StringHelper.guardValue();
            Intrinsics.checkNotNullParameter(imageView, StringHelper.decode(46, n * 4 % n != 0 ? StringHelper.decode(103, "") : ""));
            this.queryCoverShadow = imageView;
        } catch (RewardCoverException rewardCoverException) {
        }
    }

    public final void setReward(@Nullable Reward reward) {
        try {
            this.reward = reward;
        } catch (RewardCoverException rewardCoverException) {
        }
    }

    /**
     * Has no effect.
     */
    public final void setSmallImages(boolean small) {
    }

    /**
     * Changes no visible state until the next bind reads it.
     */
    public final void setWithShadow(boolean bl) {
        try {
            this.withShadow = bl;
        } catch (RewardCoverException rewardCoverException) {
        }
    }
}
