/*
 * A ConstraintLayout that shows one ConditionItem as a stack of card images, an amount badge, two
 * condition chips (background, tinted icon and label) and a description line. The constructor
 * inflates R.layout.potd_condition_view into this view, and each child is then reached through a
 * getter that reads one of the Lazy fields. Those fields are created when the object is built but
 * are only evaluated through getValue, after inflation has run. setup is the only method that
 * writes to the children. It binds the card images, then the amount, then the left chip from the
 * primary kind, the right chip from the secondary kind, and last the description.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.packopener.StringHelper;
import app.card.search.ConditionItem;
import app.filters.FilterType;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import app.galderex.knockout.PotdDescriptionLayout;
import lib.outline.Outlines;

import com.calsato.calsato21.R;
import com.calsato.calsato21.helpers.daily.PotdCondition$ParseException;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PotdConditionImageFinder;
import unnamed.PotdConditionViewLookup;
import unnamed.PotdLabelFinder;

public final class PotdConditionView extends ConstraintLayout {
   /**
    * There are twelve Lazy fields, one per child. They differ only in the finder class and the
    * index passed with this: the image finder uses indexes 0 to 4, the view lookup 0 to 2 and the
    * label finder 0 to 3.
    */
   public final Lazy cardBackgroundPurple$delegate = StringHelper.lazy(new PotdConditionImageFinder(2, this));
   public final Lazy cardBackgroundBlack$delegate = StringHelper.lazy(new PotdConditionImageFinder(1, this));
   public final Lazy card$delegate = StringHelper.lazy(new PotdConditionImageFinder(0, this));
   public final Lazy amountBackground$delegate = StringHelper.lazy(new PotdConditionViewLookup(0, this));
   public final Lazy amountLabel$delegate = StringHelper.lazy(new PotdLabelFinder(0, this));
   public final Lazy leftConditionBackground$delegate = StringHelper.lazy(new PotdConditionViewLookup(1, this));
   public final Lazy leftConditionIcon$delegate = StringHelper.lazy(new PotdConditionImageFinder(3, this));
   public final Lazy leftConditionLabel$delegate = StringHelper.lazy(new PotdLabelFinder(2, this));
   public final Lazy rightConditionBackground$delegate = StringHelper.lazy(new PotdConditionViewLookup(2, this));
   public final Lazy rightConditionIcon$delegate = StringHelper.lazy(new PotdConditionImageFinder(4, this));
   public final Lazy rightConditionLabel$delegate = StringHelper.lazy(new PotdLabelFinder(3, this));
   public final Lazy descriptionLabel$delegate = StringHelper.lazy(new PotdLabelFinder(1, this));

   /**
    * Calls the three-argument ConstraintLayout constructor with a default style attribute of 0.
    */
   public PotdConditionView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs, 0);
      int seed = StringHelper.getSeed();
      Intrinsics.checkNotNullParameter(context, StringHelper.decryptText(405, seed * 3 % seed == 0 ? "" : StringHelper.decryptText(31, "")));
      // Passing this as the root attaches the inflated children directly to this layout, which is
      // where the finders look them up.
      LayoutInflater.from(context).inflate(R.layout.potd_condition_view, this);
      // This runs only after inflation, so the children already exist when PotdDescriptionLayout
      // receives this.
      ViewUtils.setupLayout(this, new PotdDescriptionLayout(this));
   }

   /**
    * Returns null instead of throwing when the lookup raises ConditionViewException. setup passes
    * the result straight to checkNotNullExpressionValue, so a null here still ends in a
    * NullPointerException there.
    */
   public final View getAmountBackground() {
      try {
         return (View)this.amountBackground$delegate.getValue();
      } catch (ConditionViewException e) {
         return null;
      }
   }

   /**
    * Unlike the three getters that catch ConditionViewException, this getter and the other plain
    * ones let any exception from the lookup propagate.
    */
   public final TextView getAmountLabel() {
      return (TextView)this.amountLabel$delegate.getValue();
   }

   public final ImageView getCard() {
      return (ImageView)this.card$delegate.getValue();
   }

   public final ImageView getCardBackgroundBlack() {
      return (ImageView)this.cardBackgroundBlack$delegate.getValue();
   }

   public final ImageView getCardBackgroundPurple() {
      return (ImageView)this.cardBackgroundPurple$delegate.getValue();
   }

   public final TextView getDescriptionLabel() {
      return (TextView)this.descriptionLabel$delegate.getValue();
   }

   public final View getLeftConditionBackground() {
      return (View)this.leftConditionBackground$delegate.getValue();
   }

   /**
    * Same null-on-ConditionViewException behaviour as getAmountBackground.
    */
   public final ImageView getLeftConditionIcon() {
      try {
         return (ImageView)this.leftConditionIcon$delegate.getValue();
      } catch (ConditionViewException e) {
         return null;
      }
   }

   public final TextView getLeftConditionLabel() {
      return (TextView)this.leftConditionLabel$delegate.getValue();
   }

   public final View getRightConditionBackground() {
      return (View)this.rightConditionBackground$delegate.getValue();
   }

   public final ImageView getRightConditionIcon() {
      return (ImageView)this.rightConditionIcon$delegate.getValue();
   }

   /**
    * Same null-on-ConditionViewException behaviour as getAmountBackground.
    */
   public final TextView getRightConditionLabel() {
      try {
         return (TextView)this.rightConditionLabel$delegate.getValue();
      } catch (ConditionViewException e) {
         return null;
      }
   }

   /**
    * Rebinds every child from condition, so a second call overwrites all text, visibility, tint
    * and filter state left by the first. The condition must be non-null, and each child is
    * null-checked before it is used.
    */
   public final void setup(@NotNull ConditionItem condition) {
      int seed = StringHelper.getSeed();
      Intrinsics.checkNotNullParameter(condition, StringHelper.decryptText(117, seed * 4 % seed != 0 ? StringHelper.scrambleText("", 116) : ""));
      // The id comparison chooses between two renderings. On a match, the purple image gets an
      // outline from Outlines.applyToImage, the black image and the card get tint 0, and the
      // purple filter is cleared. Any other id loads bitmaps into all three images instead.
      if (Intrinsics.areEqual(condition.id, "")) {
         ImageView cardBackgroundPurple = this.getCardBackgroundPurple();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(cardBackgroundPurple, StringHelper.decryptText(-25 - -29, seed * 3 % seed == 0 ? "" : StringHelper.scrambleText("", 15)));
         seed = StringHelper.getSeed();
         Outlines.applyToImage(StringHelper.decryptText(63 + 31, seed * 4 % seed != 0 ? StringHelper.scrambleText("", 67) : ""), cardBackgroundPurple);
         ImageView cardBackgroundBlack = this.getCardBackgroundBlack();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(cardBackgroundBlack, StringHelper.decryptText(-44, 2 * seed % seed == 0 ? "" : StringHelper.scrambleText("", 51)));
         ViewUtils.setTint(cardBackgroundBlack, 0);
         ImageView card = this.getCard();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(card, StringHelper.decryptText(53 * 39, seed * 4 % seed == 0 ? "" : StringHelper.scrambleText("", 33)));
         ViewUtils.setTint(card, 0);
         // The else branch puts a color filter on this same image, so it is cleared here to drop a
         // filter left by an earlier setup call.
         this.getCardBackgroundPurple().clearColorFilter();
      } else {
         ImageView cardBackgroundPurple = this.getCardBackgroundPurple();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(cardBackgroundPurple, StringHelper.decryptText(-6 - 55, seed * 4 % seed == 0 ? "" : StringHelper.scrambleText("", 81)));
         // loadBitmap is called once for each of the three images, so each image receives the
         // result of its own call.
         ViewUtils.setBitmap(cardBackgroundPurple, condition.loadBitmap());
         ImageView cardBackgroundBlack = this.getCardBackgroundBlack();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(cardBackgroundBlack, StringHelper.decryptText(-13 - 31, seed * 4 % seed != 0 ? StringHelper.scrambleText("", 57) : ""));
         ViewUtils.setBitmap(cardBackgroundBlack, condition.loadBitmap());
         ImageView card = this.getCard();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(card, StringHelper.decryptText(303 / 46, seed * 4 % seed != 0 ? StringHelper.decryptText(124, "") : ""));
         ViewUtils.setBitmap(card, condition.loadBitmap());
         cardBackgroundPurple = this.getCardBackgroundPurple();
         seed = StringHelper.getSeed();
         Intrinsics.checkNotNullExpressionValue(cardBackgroundPurple, StringHelper.decryptText(1115 / 186, seed * 4 % seed != 0 ? StringHelper.decryptText(28, "") : ""));
         seed = StringHelper.getSeed();
         // The filter is applied only to the purple image, which is why the other branch clears it
         // on that image alone.
         ViewUtils.applyColorFilter(cardBackgroundPurple, ResourceUtils.resolveResource(StringHelper.decryptText(49 * 15, seed * 2 % seed == 0 ? "" : StringHelper.scrambleText("", 2))));
      }

      View amountBackground = this.getAmountBackground();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(amountBackground, StringHelper.decryptText(1076 / 235, seed * 2 % seed != 0 ? StringHelper.scrambleText("", 110) : ""));
      // A single amount threshold controls both the badge and its label. Amount 3 shows the badge
      // with the text "3"; amounts of 1, 0 or below hide the badge and set its text to null.
      ViewUtils.setHidden(amountBackground, condition.amount <= 1);
      TextView amountLabel = this.getAmountLabel();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(amountLabel, StringHelper.decryptText(-19 + 63, seed * 2 % seed == 0 ? "" : StringHelper.decryptText(85, "")));
      int amount = condition.amount;
      amountLabel.setText(amount <= 1 ? null : String.valueOf(amount));

      View leftConditionBackground = this.getLeftConditionBackground();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(leftConditionBackground, StringHelper.decryptText(15 * 31, 2 * seed % seed != 0 ? StringHelper.scrambleText("", 53) : ""));
      // The left chip is hidden when primaryKind is FilterType.none.
      ViewUtils.setHidden(leftConditionBackground, condition.primaryKind == FilterType.none);
      ImageView leftConditionIcon = this.getLeftConditionIcon();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(leftConditionIcon, StringHelper.decryptText(-44 + 6, seed * 2 % seed != 0 ? StringHelper.decryptText(107, "") : ""));
      Integer leftIcon;
      // The tint is 0 when there is no kind. Otherwise getIntValue supplies it, and a
      // ParseException leaves the initial 0, so a missing kind and an unparsable one give the same
      // tint.
      if (condition.primaryKind == FilterType.none) {
         leftIcon = 0;
      } else {
         int leftValue = 0;
         try {
            leftValue = condition.getIntValue(condition.primaryKind, condition.primaryArg);
         } catch (PotdCondition$ParseException e) {
            // an unparsable condition keeps the value 0
         }
         leftIcon = leftValue;
      }

      ViewUtils.setTint(leftConditionIcon, leftIcon);
      TextView leftConditionLabel = this.getLeftConditionLabel();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(leftConditionLabel, StringHelper.decryptText(-27 + 6, seed * 5 % seed != 0 ? StringHelper.decryptText(121, "") : ""));
      // The text stays null when the kind is none or describe throws ParseException, which clears
      // any label text from an earlier bind.
      String leftText = null;
      if (condition.primaryKind != FilterType.none) {
         try {
            leftText = condition.describe(condition.primaryKind, condition.primaryArg);
         } catch (PotdCondition$ParseException e) {
            leftText = null;
         }
      }

      leftConditionLabel.setText(leftText);

      // The right chip repeats the left chip's steps, using secondaryKind and secondaryArg.
      View rightConditionBackground = this.getRightConditionBackground();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(rightConditionBackground, StringHelper.decryptText(51 + 36, seed * 4 % seed == 0 ? "" : StringHelper.decryptText(103, "")));
      ViewUtils.setHidden(rightConditionBackground, condition.secondaryKind == FilterType.none);
      ImageView rightConditionIcon = this.getRightConditionIcon();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(rightConditionIcon, StringHelper.decryptText(51 * 35, seed * 5 % seed != 0 ? StringHelper.decryptText(8, "") : ""));
      Integer rightIcon;
      if (condition.secondaryKind == FilterType.none) {
         rightIcon = 0;
      } else {
         int rightValue = 0;
         try {
            rightValue = condition.getIntValue(condition.secondaryKind, condition.secondaryArg);
         } catch (PotdCondition$ParseException e) {
            // an unparsable condition keeps the value 0
         }
         rightIcon = rightValue;
      }

      ViewUtils.setTint(rightConditionIcon, rightIcon);
      TextView rightConditionLabel = this.getRightConditionLabel();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(rightConditionLabel, StringHelper.decryptText(59 * 7, seed * 5 % seed != 0 ? StringHelper.scrambleText("", 28) : ""));
      // As on the left, the label is set to null when the kind is none or when describe fails.
      String rightText = null;
      if (condition.secondaryKind != FilterType.none) {
         try {
            rightText = condition.describe(condition.secondaryKind, condition.secondaryArg);
         } catch (PotdCondition$ParseException e) {
            rightText = null;
         }
      }

      rightConditionLabel.setText(rightText);

      TextView descriptionLabel = this.getDescriptionLabel();
      seed = StringHelper.getSeed();
      Intrinsics.checkNotNullExpressionValue(descriptionLabel, StringHelper.decryptText(942 / 226, seed * 5 % seed == 0 ? "" : StringHelper.decryptText(39, "")));
      // The description starts as the amount followed by a space; for example, amount 2 gives "2
      // ". Later steps only append to this.
      StringBuilder builder = new StringBuilder();
      builder.append(condition.amount);
      String description = builder.append(' ').toString();
      seed = StringHelper.getSeed();
      // Only when condition.id equals the string produced here does Outlines.appendDecrypted add
      // an extra segment after the amount.
      if (Intrinsics.areEqual(condition.id, StringHelper.decryptText(-34, 5 * seed % seed != 0 ? StringHelper.scrambleText("", 31) : ""))) {
         StringBuilder idBuilder = Outlines.builderOf(description);
         seed = StringHelper.getSeed();
         description = Outlines.appendDecrypted(4, 2 * seed % seed != 0 ? StringHelper.decryptText(118, "") : "", idBuilder);
      }

      // describeFull is not wrapped in a try, so an exception from it ends setup before the
      // description label is written, after both chips are already bound.
      if (condition.primaryKind != FilterType.none) {
         // Each present kind adds its full description through appendBoth, with a single space
         // passed as the separator argument; the primary kind's text comes before the secondary
         // kind's.
         description = Outlines.appendBoth(Outlines.builderOf(description), condition.describeFull(condition.primaryKind, condition.primaryArg), " ");
      }

      if (condition.secondaryKind != FilterType.none) {
         description = Outlines.appendBoth(Outlines.builderOf(description), condition.describeFull(condition.secondaryKind, condition.secondaryArg), " ");
      }

      StringBuilder finalBuilder = Outlines.builderOf(description);
      seed = StringHelper.getSeed();
      String amountFormat = StringHelper.decryptText(97, 5 * seed % seed != 0 ? StringHelper.decryptText(16, "") : "");
      // condition.amount is used twice: once as the leading number and again as the argument to
      // formatString, whose output ends the text.
      descriptionLabel.setText(finalBuilder.append(ResourceUtils.formatString(amountFormat, condition.amount)).toString());
   }
}
