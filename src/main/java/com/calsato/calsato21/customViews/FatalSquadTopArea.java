/*
 * Custom ConstraintLayout that inflates the top-area layout and shows five tier stages, a progress
 * label and bar, and labels for tokens, season, wins, draws and losses. The constructor only
 * creates Lazy delegates, so the child views are resolved on first getter call and not while the
 * object is being built. updateStages reads the current tier from the shared prefs in AppGlobals,
 * highlights that stage, and then ends by calling updateStats and filling the progress label and
 * bar. The optional labelTopMargin is the one mutable field, and updateStages reads it to place
 * the stage labels vertically.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppGlobals;
import app.ui.packopener.StringHelper;
import app.core.game.data.store.UserPrefs;
import app.filters.AdPrefKey;
import app.filters.CardTier;
import app.galderex.knockout.ProgressBarLookup;
import app.galderex.knockout.SquadTopAreaImageViews;
import app.galderex.knockout.SquadTopAreaTextViews;
import app.core.game.knockout.ViewAttachListener;
import app.view.AppState;
import app.view.ViewUtils;
import lib.outline.Outlines;
import app.animation.AnimationUtils;

import com.calsato.calsato21.R;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LabelInitializer;

public final class FatalSquadTopArea extends ConstraintLayout {
   /**
    * Holds the stage label list, which updateStages indexes from 0 to 4, so the list needs at
    * least five entries.
    */
   @NotNull
   public final Lazy stageLabels$delegate;
   /**
    * Holds the stage image list, indexed in parallel with the stage labels, from 0 to 4.
    */
   @NotNull
   public final Lazy stageImages$delegate;
   public final Lazy progressLabel$delegate;
   public final Lazy progressBar$delegate;
   public final Lazy tokensLabel$delegate;
   public final Lazy seasonLabel$delegate;
   public final Lazy wins$delegate;
   public final Lazy draws$delegate;
   public final Lazy losses$delegate;
   /**
    * When null, updateStages leaves every stage label's Y position alone. Otherwise it is the base
    * Y for each label.
    */
   @Nullable
   public Float labelTopMargin;

   @NotNull
   public final List<TextView> getStageLabels() {
      // kotlin.Lazy keeps the value fixed once it has been initialized, so repeated calls return
      // the same list.
      Lazy delegate = this.stageLabels$delegate;
      return (List)delegate.getValue();
   }

   @NotNull
   public final List<ImageView> getStageImages() {
      Lazy delegate = this.stageImages$delegate;
      return (List)delegate.getValue();
   }

   public final TextView getProgressLabel() {
      Lazy delegate = this.progressLabel$delegate;
      return (TextView)delegate.getValue();
   }

   public final ProgressBar getProgressBar() {
      Lazy delegate = this.progressBar$delegate;
      return (ProgressBar)delegate.getValue();
   }

   public final TextView getTokensLabel() {
      Lazy delegate = this.tokensLabel$delegate;
      return (TextView)delegate.getValue();
   }

   public final TextView getSeasonLabel() {
      Lazy delegate = this.seasonLabel$delegate;
      return (TextView)delegate.getValue();
   }

   public final TextView getWins() {
      Lazy delegate = this.wins$delegate;
      return (TextView)delegate.getValue();
   }

   public final TextView getDraws() {
      Lazy delegate = this.draws$delegate;
      return (TextView)delegate.getValue();
   }

   public final TextView getLosses() {
      Lazy delegate = this.losses$delegate;
      return (TextView)delegate.getValue();
   }

   public FatalSquadTopArea(@NotNull Context context, @Nullable AttributeSet attrs) {
      // Passes 0 as defStyleAttr, so no default style attribute is applied.
      super(context, attrs, 0);
      // Only the delegates are built here. The views they return are looked up later, on first
      // access, after the inflate below has run.
      this.stageLabels$delegate = StringHelper.lazy(new SquadTopAreaTextViews(this));
      this.stageImages$delegate = StringHelper.lazy(new SquadTopAreaImageViews(this));
      this.progressLabel$delegate = StringHelper.lazy(new LabelInitializer(2, this));
      this.progressBar$delegate = StringHelper.lazy(new ProgressBarLookup(this));
      this.tokensLabel$delegate = StringHelper.lazy(new LabelInitializer(4, this));
      this.seasonLabel$delegate = StringHelper.lazy(new LabelInitializer(3, this));
      this.wins$delegate = StringHelper.lazy(new LabelInitializer(5, this));
      this.draws$delegate = StringHelper.lazy(new LabelInitializer(0, this));
      this.losses$delegate = StringHelper.lazy(new LabelInitializer(1, this));
      // With a non-null root, inflate attaches the layout's children directly to this view.
      LayoutInflater.from(context).inflate(R.layout.fatal_squad_top_area, this);
      ViewUtils.bindAttach(this, new ViewAttachListener(this));
   }

   @Nullable
   public final Float getLabelTopMargin() {
      return this.labelTopMargin;
   }

   /**
    * Only stores the value. Labels move on the next updateStages call, not here.
    */
   public final void setLabelTopMargin(@Nullable Float labelTopMargin) {
      try {
         this.labelTopMargin = labelTopMargin;
      } catch (SetLabelTopMarginException e) {
      }
   }

   public final void updateStages() {
      CardTier currentTier;
      // If no tier is active, the prefs' defaultTier is used instead.
      if (AppGlobals.getPrefs().hasActiveTier) {
         currentTier = AppGlobals.getPrefs().getActiveTier();
      } else {
         currentTier = AppGlobals.getPrefs().defaultTier;
      }

      // Counts the stage index. The loop has no exit condition of its own and ends through the
      // return once stage 4 is done.
      int stage = 0;

      // Five stages: the current one is shown fully and enlarged, the others dimmed.
      while(true) {
         String tierName = CardTier.Companion.valueAt(stage).name();
         ((TextView)this.getStageLabels().get(stage)).setAlpha(stage == currentTier.getRaw() ? 1.0F : 0.5F);
         ViewUtils.setScale(this.getStageLabels().get(stage), stage == currentTier.getRaw() ? 1.1F : 1.0F);
         ((ImageView)this.getStageImages().get(stage)).setAlpha(stage == currentTier.getRaw() ? 1.0F : 0.5F);
         ViewUtils.setScale(this.getStageImages().get(stage), stage == currentTier.getRaw() ? 1.25F : 1.0F);
         ImageView stageImage = (ImageView)this.getStageImages().get(stage);
         String imageName;
         // The image name is the tier name wrapped in a prefix and suffix, and the current stage
         // uses a different pair from the other stages.
         if (stage == currentTier.getRaw()) {
            StringBuilder builder = (new StringBuilder()).append(StringHelper.decode("", 6));
            imageName = builder.append(tierName).append(StringHelper.decode("", 5)).toString();
         } else {
            StringBuilder builder = (new StringBuilder()).append(StringHelper.decode("", -93));
            imageName = builder.append(tierName).append(StringHelper.decode("", -82)).toString();
         }

         Outlines.applyToImage(imageName, stageImage);
         if (this.labelTopMargin != null) {
            TextView stageLabel = (TextView)this.getStageLabels().get(stage);
            Float margin = this.labelTopMargin;
            // setY is absolute, so every call resets the position. The current stage's label sits
            // AnimationUtils.getOffset(2) less than the margin.
            if (stage == currentTier.getRaw()) {
               stageLabel.setY(margin - AnimationUtils.getOffset(2));
            } else {
               stageLabel.setY(margin);
            }
         }

         // The last stage is index 4. After it is styled, the stats and progress are refreshed
         // once and the method returns.
         if (stage >= 4) {
            this.updateStats();
            TextView progressLabel = this.getProgressLabel();
            // The number written is 10 while a tier is active and the season value otherwise.
            progressLabel.setText(Outlines.checkedBuilder(progressLabel, StringHelper.decode("", 6)).append(AppGlobals.getPrefs().hasActiveTier ? 10 : AppGlobals.getPrefs().getSeason()).append(StringHelper.decode("", -85)).toString());
            ProgressBar progressBar = this.getProgressBar();
            // A tier in play gives 1000. Otherwise it is season times 100, so season 3 gives 300.
            int maxProgress = AppGlobals.getPrefs().hasActiveTier ? 1000 : AppGlobals.getPrefs().getSeason() * 100;
            // Always passes 0 together with maxProgress, so repeated calls start from the same
            // value.
            AnimationUtils.animateProgress(progressBar, 0, maxProgress, Integer.valueOf(0), null, null, 24);
            return;
         }

         ++stage;
      }
   }

   /**
    * Callers can use this on its own without the stage work. It only rewrites the five stat labels
    * from current stored values.
    */
   public final void updateStats() {
      TextView label = this.getTokensLabel();
      // Only the tokens count goes through formatNumber. The other four labels use plain
      // String.valueOf.
      label.setText(AnimationUtils.formatNumber(AppState.getCount$default(AppState.instance, AdPrefKey.fatalUpgrades, 0, 2)));
      label = this.getSeasonLabel();
      CharSequence text = String.valueOf(AppGlobals.getPrefs().seasonNumber);
      label.setText(text);
      label = this.getWins();
      text = String.valueOf(UserPrefs.getCountWins$default(AppGlobals.getPrefs(), 0, 1));
      label.setText(text);
      label = this.getDraws();
      text = String.valueOf(UserPrefs.getCountDraws$default(AppGlobals.getPrefs(), 0, 1));
      label.setText(text);
      label = this.getLosses();
      text = String.valueOf(UserPrefs.getCountLosses$default(AppGlobals.getPrefs(), 0, 1));
      label.setText(text);
   }
}
