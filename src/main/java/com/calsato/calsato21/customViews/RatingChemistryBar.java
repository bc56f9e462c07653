/*
 * Unchecked marker exception; RatingChemistryBar's accessors catch it and fall back to defaults.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.Attribute;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;
import app.view.ViewUtils;
import app.galderex.knockout.RatingChemistryProgressBarLookup;
import app.galderex.knockout.RatingChemistryStarsLookup;
import app.galderex.knockout.RatingChemistrySeparatorLookup;
import app.animation.AnimationUtils;

import com.calsato.calsato21.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RatingBarViewLookup;

/**
 * Bar composed by rating and chemistry in a team
 */
public final class RatingChemistryBar extends ConstraintLayout {

  /**
   * value textView of the team rating
   */
  public final Lazy rating$delegate = StringHelper.lazy(new RatingBarViewLookup(2, this));

  /**
   * textView containing the word label for rating
   */
  public final Lazy ratingWordLabel$delegate = StringHelper.lazy(new RatingBarViewLookup(3, this));

  /**
   * stars rating of the team
   */
  public final Lazy ratingStars$delegate = StringHelper.lazy(new RatingChemistryStarsLookup(this));

  /**
   * value textView of the team chemistry
   */
  public final Lazy chemistry$delegate = StringHelper.lazy(new RatingBarViewLookup(0, this));

  /**
   * textView containing the word label for chemistry
   */
  public final Lazy chemistryWordLabel$delegate = StringHelper.lazy(new RatingBarViewLookup(1, this));

  /**
   * progress bar for chemistry
   */
  public final Lazy chemistryProgressBar$delegate = StringHelper.lazy(new RatingChemistryProgressBarLookup(this));

  /**
   * view that acts as a separator for rating and chemistry
   */
  public final Lazy separator$delegate = StringHelper.lazy(new RatingChemistrySeparatorLookup(this));
  /**
   * Backs the rating number: getRatingValue and getTotal read it; setRatingValue, updateRating and
   * reset write into it; setHolder1 replaces the whole holder.
   */
  @NotNull
  public Attribute holder1 = new Attribute();
  /**
   * Backs the chemistry number: getChemistryValue and getTotal read it; setChemistryValue,
   * updateChemistry and reset write into it; setHolder2 replaces the whole holder.
   */
  @NotNull
  public Attribute holder2 = new Attribute();

  /**
   * The layout is inflated into this view before any child getter is called, and the tinting below
   * runs only when XML attributes are supplied. Without attrs the stars, bar and separator keep
   * whatever colors the inflated layout gives them.
   */
  public RatingChemistryBar(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    int seed = StringHelper.seed();
    // Fails fast with a null check on context; the second argument is only the text reported when
    // that check fails.
    Intrinsics.checkNotNullParameter(context, StringHelper.decrypt(83, seed * 2 % seed != 0 ? StringHelper.decrypt(51, "") : ""));
    LayoutInflater.from(context).inflate(R.layout.rating_chemistry_bar, this);
    if (attrs != null) {
      // Styleable indices used below: 0 is the bar background, 1 is the bar fill, 2 is the
      // separator, 3 is the empty stars and 4 is the filled stars. Each unset index falls back to
      // a color from ResourceUtils.getColor.
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RatingChemistryBar, 0, 0);
      TeamRatingStars ratingStars = this.getRatingStars();
      seed = StringHelper.seed();
      // Empty-star color comes from index 3, set on the lazily resolved TeamRatingStars.
      ratingStars.setEmptyStarsColor(array.getColor(3, ResourceUtils.getColor(StringHelper.decrypt(369, seed * 5 % seed == 0 ? "" : StringHelper.decode("", 37)))));
      ratingStars = this.getRatingStars();
      seed = StringHelper.seed();
      // Filled-star color comes from index 4; the getter returns the same cached stars view as the
      // previous call.
      ratingStars.setStarsColor(array.getColor(4, ResourceUtils.getColor(StringHelper.decrypt(3, seed * 4 % seed == 0 ? "" : StringHelper.decode("", 42)))));
      //set chemistry progress bar
      ProgressBar progressBar = this.getChemistryProgressBar();
      seed = StringHelper.seed();
      Intrinsics.checkNotNullExpressionValue(progressBar, StringHelper.decrypt(75, seed * 2 % seed != 0 ? StringHelper.decrypt(44, "") : ""));
      seed = StringHelper.seed();
      // Track color for the chemistry bar comes from styleable index 0.
      int backgroundColor = array.getColor(0, ResourceUtils.getColor(StringHelper.decrypt(77, seed * 3 % seed == 0 ? "" : StringHelper.decode("", 42))));
      seed = StringHelper.seed();
      Intrinsics.checkNotNullParameter(progressBar, StringHelper.decrypt(159, seed * 5 % seed != 0 ? StringHelper.decode("", 57) : ""));
      // A null progress drawable stops construction with a NullPointerException before the cast
      // below.
      Drawable backgroundDrawable = progressBar.getProgressDrawable();
      if (backgroundDrawable == null) {
        seed = StringHelper.seed();
        throw new NullPointerException(StringHelper.decrypt(167, seed * 5 % seed == 0 ? "" : StringHelper.decode("", 15)));
      }

      // The progress drawable must be a LayerDrawable, otherwise the cast throws
      // ClassCastException.
      LayerDrawable backgroundBarLayout = (LayerDrawable) backgroundDrawable;
      // SRC_IN keeps the alpha of layer 0 but paints every visible pixel in the background color.
      backgroundBarLayout.getDrawable(0).setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
      ProgressBar fillProgressBar = this.getChemistryProgressBar();
      seed = StringHelper.seed();
      Intrinsics.checkNotNullExpressionValue(fillProgressBar, StringHelper.decrypt(3, seed * 3 % seed == 0 ? "" : StringHelper.decode("", 14)));
      seed = StringHelper.seed();
      // Fill color comes from styleable index 1 and is applied the same way as the background.
      int fillColor = array.getColor(1, ResourceUtils.getColor(StringHelper.decrypt(6, seed * 3 % seed != 0 ? StringHelper.decode("", 67) : "")));
      seed = StringHelper.seed();
      Intrinsics.checkNotNullParameter(fillProgressBar, StringHelper.decrypt(85, seed * 5 % seed != 0 ? StringHelper.decode("", 99) : ""));
      Drawable fillDrawable = fillProgressBar.getProgressDrawable();
      if (fillDrawable == null) {
        seed = StringHelper.seed();
        throw new NullPointerException(StringHelper.decrypt(48, seed * 5 % seed != 0 ? StringHelper.decode("", 77) : ""));
      }

      LayerDrawable fillBarLayout = (LayerDrawable) fillDrawable;
      // Layer 1 is tinted here, so the bar's layer list needs at least two layers.
      fillBarLayout.getDrawable(1).setColorFilter(fillColor, PorterDuff.Mode.SRC_IN);
      View tmpView = this.getSeparator();
      seed = StringHelper.seed();
      Intrinsics.checkNotNullExpressionValue(tmpView, StringHelper.decrypt(25, seed * 2 % seed != 0 ? StringHelper.decrypt(86, "") : ""));
      seed = StringHelper.seed();
      // Separator color comes from styleable index 2 and is applied through ViewUtils.setColor.
      ViewUtils.setColor(tmpView, array.getColor(2, ResourceUtils.getColor(StringHelper.decrypt(168, seed * 2 % seed != 0 ? StringHelper.decode("", 73) : ""))));
      // Returns the TypedArray to the framework; it must not be read after this call.
      array.recycle();
    }

  }

  /**
   * Integer.parseInt("0") is always 0, so the delegate itself is unwrapped. A kotlin.Lazy computes
   * its value on first access and returns that same value afterwards; the other view getters work
   * the same way.
   */
  public final TextView getRating() {
    Lazy delegate = this.rating$delegate;
    return (TextView) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
  }

  public final TextView getRatingWordLabel() {
    Lazy delegate = this.ratingWordLabel$delegate;
    return (TextView) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
  }

  /**
   * Yields null if resolving the stars throws BarException. The constructor, updateRating and
   * reset call methods on the result straight away.
   */
  public final TeamRatingStars getRatingStars() {
    try {
      Lazy delegate = this.ratingStars$delegate;
      return (TeamRatingStars) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
    }
    catch (BarException exception) {
      return null;
    }
  }

  public final TextView getChemistry() {
    Lazy delegate = this.chemistry$delegate;
    return (TextView) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
  }

  public final TextView getChemistryWordLabel() {
    Lazy delegate = this.chemistryWordLabel$delegate;
    return (TextView) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
  }

  public final ProgressBar getChemistryProgressBar() {
    Lazy delegate = this.chemistryProgressBar$delegate;
    return (ProgressBar) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
  }

  public final View getSeparator() {
    Lazy delegate = this.separator$delegate;
    return (View) (Integer.parseInt("0") != 0 ? null : delegate).getValue();
  }

  @NotNull
  public final Attribute getHolder1() {
    return this.holder1;
  }

  /**
   * Rejects null, then swaps the holder. The rating text and stars are left as they are until the
   * next updateRating or reset.
   */
  public final void setHolder1(@NotNull Attribute holder1) {
    try {
      int seed = StringHelper.nextSeed();
      Intrinsics.checkNotNullParameter(holder1, StringHelper.decode(seed * 5 % seed == 0 ? "" : StringHelper.decrypt(98, ""), -38));
      this.holder1 = holder1;
    }
    catch (BarException exception) {

    }
  }

  @NotNull
  public final Attribute getHolder2() {
    return this.holder2;
  }

  /**
   * Rejects null, then swaps the holder. The chemistry text and bar are left as they are until the
   * next updateChemistry or reset.
   */
  public final void setHolder2(@NotNull Attribute holder2) {
    try {
      int seed = StringHelper.nextSeed();
      Intrinsics.checkNotNullParameter(holder2, StringHelper.decode(seed * 3 % seed == 0 ? "" : StringHelper.decrypt(20, ""), 195));
      this.holder2 = holder2;
    }
    catch (BarException exception) {

    }
  }

  /**
   * Sums the two holder values, for example 85 rating plus 33 chemistry gives 118. A BarException
   * from either read gives 0 for the whole total, and int addition wraps on overflow.
   */
  public final int getTotal() {
    try {
      return this.getRatingValue() + this.getChemistryValue();
    }
    catch (BarException exception) {
      return 0;
    }
  }

  /**
   * Reads holder1; a BarException during the read gives 0.
   */
  public final int getRatingValue() {
    try {
      return this.holder1.get();
    }
    catch (BarException exception) {
      return 0;
    }
  }

  /**
   * Stores into holder1 without touching any view; updateRating is the call that also refreshes
   * the text and stars.
   */
  public final void setRatingValue(int value) {
    try {
      this.holder1.set(value);
    }
    catch (BarException exception) {

    }

  }

  /**
   * Reads holder2; a BarException during the read gives 0.
   */
  public final int getChemistryValue() {
    try {
      return this.holder2.get();
    }
    catch (BarException exception) {
      return 0;
    }
  }

  /**
   * Stores into holder2 without touching any view; updateChemistry also updates the text and
   * animates the bar.
   */
  public final void setChemistryValue(int value) {
    try {
      this.holder2.set(value);
    }
    catch (BarException exception) {

    }

  }

  /**
   * Constant flags steer every branch into the same path: store the value, show it as text, then
   * set the stars. For example, updateRating(84) puts 84 in holder1, shows "84" and calls set(84)
   * on the stars.
   */
  public final void updateRating(int newRating) {
    int ratingFlag = Integer.parseInt("0");
    RatingChemistryBar owner = null;
    int ratingStep;
    String keyFlag;
    TextView rating;
    if (ratingFlag != 0) {
      ratingStep = 4;
      keyFlag = "0";
      rating = null;
    } else {
      // The value is stored before the view is fetched, so getRatingValue already reflects the new
      // rating even if a later view step throws.
      this.setRatingValue(newRating);
      rating = this.getRating();
      keyFlag = "0";
      ratingStep = 15;
    }
    int textStep = 3;
    int seed = 1;
    int keyFactor;
    TextView checkedRating;
    int messageKey;
    if (ratingStep != 0) {
      keyFactor = 59;
      keyFlag = "0";
      checkedRating = rating;
      messageKey = 3;
    } else {
      keyFactor = 0;
      checkedRating = null;
      messageKey = 1;
    }
    if (Integer.parseInt(keyFlag) == 0) {
      messageKey *= keyFactor;
      seed = StringHelper.seed();
    }
    String ratingMessage = StringHelper.decrypt(messageKey, seed * 3 % seed != 0 ? StringHelper.decrypt(49, "") : "");
    String ratingText;
    if (Integer.parseInt("0") != 0) {
      textStep = 5;
      ratingText = null;
    } else {
      // Null-checks the rating TextView; the message is only used if that check fails.
      Intrinsics.checkNotNullExpressionValue(checkedRating, ratingMessage);
      ratingText = String.valueOf(newRating);
    }
    if (textStep != 0) {
      // textStep is still 3 and therefore nonzero, so the text is always written and owner becomes
      // this, ready for the stars call.
      rating.setText(ratingText);
      owner = this;
    }
    // The stars receive the same raw integer that was shown as text.
    owner.getRatingStars().set(newRating);
  }

  /**
   * Stores the chemistry value, shows it as text, then animates the progress bar. For example,
   * updateChemistry(27) puts 27 in holder2, shows "27" and animates the bar with target 27 and
   * start 0.
   */
  public final void updateChemistry(int newChemistry) {
    int chemistryFlag = Integer.parseInt("0");
    int startStep = 14;
    String barFlag = "0";
    int progressKeyBase = 9;
    Integer noStart = null;
    String keyFlag;
    int chemistryStep;
    TextView chemistry;
    if (chemistryFlag != 0) {
      keyFlag = "0";
      chemistryStep = 14;
      chemistry = null;
    } else {
      // The value is stored first, so getChemistryValue and getTotal see it even before the text
      // and animation steps run.
      this.setChemistryValue(newChemistry);
      chemistry = this.getChemistry();
      keyFlag = "0";
      chemistryStep = 9;
    }
    int textStep = 12;
    int messageKeyOffset;
    TextView checkedChemistry;
    int messageKeyBase;
    if (chemistryStep != 0) {
      messageKeyOffset = -7;
      keyFlag = "0";
      checkedChemistry = chemistry;
      messageKeyBase = 12;
    } else {
      checkedChemistry = null;
      messageKeyOffset = 0;
      messageKeyBase = 0;
    }
    int seed;
    int divisor;
    int messageKey;
    if (Integer.parseInt(keyFlag) != 0) {
      seed = 1;
      divisor = 1;
      messageKey = 1;
    } else {
      messageKey = messageKeyBase + messageKeyOffset;
      seed = StringHelper.seed();
      divisor = seed;
    }
    String chemistryMessage = StringHelper.decrypt(messageKey, seed * 4 % divisor != 0 ? StringHelper.decrypt(87, "") : "");
    String chemistryText;
    if (Integer.parseInt("0") != 0) {
      barFlag = "0";
      chemistryText = null;
    } else {
      // textStep is set to 9 here, which makes the text branch below run.
      Intrinsics.checkNotNullExpressionValue(checkedChemistry, chemistryMessage);
      chemistryText = String.valueOf(newChemistry);
      textStep = 9;
    }
    RatingChemistryBar owner;
    if (textStep != 0) {
      // Once the text is written, textStep drops to 0 and then becomes 15 in the next block, so
      // the bar's message branch runs.
      chemistry.setText(chemistryText);
      owner = this;
      barFlag = "0";
      textStep = 0;
    } else {
      textStep += 4;
      owner = null;
    }
    ProgressBar progressBar;
    ProgressBar animatedBar;
    if (Integer.parseInt(barFlag) != 0) {
      textStep += 7;
      progressBar = null;
      animatedBar = null;
      progressKeyBase = 0;
    } else {
      // owner was set to this just above; it would be null only on the branch that never runs.
      progressBar = owner.getChemistryProgressBar();
      textStep += 15;
      animatedBar = progressBar;
    }
    int progressMessageKey;
    int progressSeed;
    if (textStep != 0) {
      progressMessageKey = progressKeyBase * 31;
      progressSeed = StringHelper.seed();
    } else {
      progressSeed = 1;
      progressMessageKey = 1;
    }
    String progressMessage = StringHelper.decrypt(progressMessageKey, progressSeed * 2 % progressSeed != 0 ? StringHelper.decrypt(104, "") : "");
    int offset;
    if (Integer.parseInt("0") != 0) {
      offset = 1;
      newChemistry = 1;
    } else {
      // Null-checks the progress bar before it is animated; the message is only used if that check
      // fails.
      Intrinsics.checkNotNullExpressionValue(progressBar, progressMessage);
      startStep = 7;
      offset = 0;
    }
    // startStep is 7 at this point, so the start argument is Integer 0 and never the null noStart.
    // The bar therefore always animates from 0 to newChemistry with offset 0; the trailing
    // arguments are passed as fixed values.
    AnimationUtils.animateProgress(animatedBar, offset, newChemistry, startStep != 0 ? Integer.valueOf(0) : noStart, null, null, 24);
  }

  /**
   * Zeroes both holders, blanks both texts, sets the stars to 0 and animates the bar to 0, in that
   * order.
   */
  public final void reset() {
    String progressFlag = "0";
    int ratingStep;
    TextView rating;
    if (Integer.parseInt("0") != 0) {
      ratingStep = 6;
      rating = null;
    } else {
      // The rating holder is zeroed first, so getRatingValue returns 0 from this point on.
      this.setRatingValue(0);
      rating = this.getRating();
      ratingStep = 9;
    }
    int ratingKey;
    TextView checkedRating;
    if (ratingStep != 0) {
      ratingKey = StringHelper.nextSeed();
      checkedRating = rating;
    } else {
      checkedRating = null;
      ratingKey = 1;
    }
    int factor = 3;
    String ratingMessage;
    if (ratingKey * 3 % ratingKey == 0) {
      ratingMessage = "";
    } else {
      ratingMessage = StringHelper.decode("", 92);
    }
    // Null-checks the rating TextView; the message is only used if that check fails.
    Intrinsics.checkNotNullExpressionValue(checkedRating, Integer.parseInt("0") == 0 ? StringHelper.decode(ratingMessage, 1575) : ratingMessage);
    int ratingFlag = Integer.parseInt("0");
    String fallbackFlag = "";
    int starsStep;
    String starsFlag;
    RatingChemistryBar owner;
    if (ratingFlag != 0) {
      starsStep = 15;
      starsFlag = "0";
      owner = null;
    } else {
      // The text is cleared to empty rather than "0", so a zero rating shows as blank while
      // getRatingValue still returns 0.
      rating.setText("");
      owner = this;
      starsStep = 13;
      starsFlag = "0";
    }
    if (starsStep != 0) {
      // starsStep is 13 here, so the stars are always reset to 0 right after the text is cleared.
      owner.getRatingStars().set(0);
      starsFlag = "0";
      starsStep = 0;
    } else {
      starsStep += 12;
    }
    if (Integer.parseInt(starsFlag) != 0) {
      starsStep += 11;
    } else {
      // Zeroes holder2 before the chemistry text is blanked, matching the order used for the
      // rating.
      this.setChemistryValue(0);
      starsStep += 6;
      starsFlag = "0";
    }
    TextView chemistry;
    if (starsStep != 0) {
      chemistry = this.getChemistry();
      starsFlag = "0";
    } else {
      chemistry = null;
    }
    int chemistryKey;
    if (Integer.parseInt(starsFlag) != 0) {
      factor = 1;
      chemistryKey = 1;
    } else {
      chemistryKey = StringHelper.nextSeed();
    }
    String chemistryMessage;
    if (chemistryKey * factor % chemistryKey != 0) {
      chemistryMessage = StringHelper.decrypt(55, "");
    } else {
      chemistryMessage = "";
    }
    String chemistryFlag;
    int chemistryStep;
    if (Integer.parseInt("0") != 0) {
      chemistryFlag = "0";
      chemistryStep = 6;
    } else {
      chemistryMessage = StringHelper.decode(chemistryMessage, 903);
      chemistryStep = 5;
      chemistryFlag = "0";
    }
    String chemistryText;
    int textStep;
    if (chemistryStep != 0) {
      Intrinsics.checkNotNullExpressionValue(chemistry, chemistryMessage);
      chemistryText = "";
      chemistryFlag = "0";
      textStep = 0;
    } else {
      textStep = chemistryStep + 13;
      chemistryText = null;
    }
    int barStep;
    RatingChemistryBar barOwner;
    if (Integer.parseInt(chemistryFlag) != 0) {
      barStep = textStep + 6;
      barOwner = null;
    } else {
      // chemistryFlag stays "0", so the chemistry text is always set to the empty string.
      chemistry.setText(chemistryText);
      barStep = textStep + 9;
      barOwner = this;
    }
    ProgressBar progressBar;
    int progressKey;
    ProgressBar animatedBar;
    if (barStep != 0) {
      // barStep is 9 at this point, so the progress bar is always fetched and then animated below.
      progressBar = barOwner.getChemistryProgressBar();
      progressKey = StringHelper.nextSeed();
      animatedBar = progressBar;
    } else {
      progressBar = null;
      animatedBar = null;
      progressKey = 1;
    }
    String progressMessage;
    if (progressKey * 3 % progressKey != 0) {
      progressMessage = StringHelper.decrypt(16, "");
    } else {
      progressMessage = "";
    }
    int progressStep;
    if (Integer.parseInt("0") != 0) {
      progressStep = 7;
      fallbackFlag = "";
    } else {
      progressMessage = StringHelper.decode(progressMessage, 121);
      progressStep = 8;
    }
    int offset;
    if (progressStep != 0) {
      Intrinsics.checkNotNullExpressionValue(progressBar, progressMessage);
      offset = 0;
    } else {
      offset = 1;
      progressFlag = fallbackFlag;
    }
    Integer start;
    int target;
    // progressFlag is still "0", so start and target are both 0 and the bar animates to empty.
    if (Integer.parseInt(progressFlag) != 0) {
      start = null;
      target = 1;
    } else {
      start = 0;
      target = 0;
    }
    // Same call shape as updateChemistry, but with a target of 0.
    AnimationUtils.animateProgress(animatedBar, offset, target, start, null, null, 24);
  }

  /**
   * Regular typeface goes on the rating and chemistry values; bold goes on the two word labels.
   * Both arguments are checked for null before any view is touched.
   */
  public final void setTypefaces(@NotNull Typeface typeface, @NotNull Typeface boldTypeface) {
    int typefaceKey = StringHelper.nextSeed();
    Intrinsics.checkNotNullParameter(typeface, StringHelper.decode(typefaceKey * 4 % typefaceKey == 0 ? "" : StringHelper.decode("", 43), 18));
    int boldKey = StringHelper.nextSeed();
    Intrinsics.checkNotNullParameter(boldTypeface, StringHelper.decode(boldKey * 4 % boldKey != 0 ? StringHelper.decrypt(125, "") : "", -27));
    int ratingFlag = Integer.parseInt("0");
    TextView chemistryWordLabel = null;
    int ratingStep;
    TextView rating;
    TextView ratingView;
    if (ratingFlag != 0) {
      ratingStep = 8;
      rating = null;
      ratingView = null;
    } else {
      rating = this.getRating();
      ratingView = rating;
      ratingStep = 3;
    }
    int labelStep = 4;
    int labelKey = 1;
    int ratingKey;
    int ratingDivisor;
    int ratingFactor;
    if (ratingStep != 0) {
      ratingKey = StringHelper.nextSeed();
      ratingDivisor = ratingKey;
      ratingFactor = 4;
    } else {
      ratingKey = 1;
      ratingDivisor = 1;
      ratingFactor = 1;
    }
    String ratingMessage;
    if (ratingKey * ratingFactor % ratingDivisor != 0) {
      ratingMessage = StringHelper.decode("", 16);
    } else {
      ratingMessage = "";
    }
    int ratingMessageFlag = Integer.parseInt("0");
    String labelFlag = "0";
    String ratingFlagText;
    int typefaceStep;
    if (ratingMessageFlag != 0) {
      ratingFlagText = "0";
      typefaceStep = 7;
    } else {
      ratingMessage = StringHelper.decode(ratingMessage, 63);
      typefaceStep = 8;
      ratingFlagText = "0";
    }
    int wordLabelStep = 0;
    if (typefaceStep != 0) {
      Intrinsics.checkNotNullExpressionValue(rating, ratingMessage);
      // Every step counter before this point is nonzero, so the rating value always receives the
      // regular typeface.
      ratingView.setTypeface(typeface);
      ratingFlagText = "0";
      typefaceStep = 0;
    } else {
      typefaceStep += 6;
    }
    int chemistryFlag = Integer.parseInt(ratingFlagText);
    int chemistryStep = 9;
    int wordFactor = 5;
    int chemistryKeyStep;
    TextView chemistry;
    if (chemistryFlag != 0) {
      chemistryKeyStep = typefaceStep + 5;
      chemistry = null;
    } else {
      chemistry = this.getChemistry();
      chemistryKeyStep = typefaceStep + 9;
    }
    int chemistryKey;
    int chemistryDivisor;
    int chemistryFactor;
    if (chemistryKeyStep != 0) {
      chemistryKey = StringHelper.nextSeed();
      chemistryDivisor = chemistryKey;
      chemistryFactor = 3;
    } else {
      chemistryKey = 1;
      chemistryDivisor = 1;
      chemistryFactor = 1;
    }
    String chemistryMessage;
    if (chemistryKey * chemistryFactor % chemistryDivisor == 0) {
      chemistryMessage = "";
    } else {
      chemistryMessage = StringHelper.decode("", 109);
    }
    String chemistryFlagText;
    if (Integer.parseInt("0") != 0) {
      chemistryFlagText = "0";
    } else {
      chemistryMessage = StringHelper.decode(chemistryMessage, 5);
      chemistryStep = 5;
      chemistryFlagText = "0";
    }
    int labelKeyStep;
    if (chemistryStep != 0) {
      Intrinsics.checkNotNullExpressionValue(chemistry, chemistryMessage);
      // chemistryStep is set to 5 above, so the chemistry value always gets the regular typeface.
      chemistry.setTypeface(typeface);
      chemistryFlagText = "0";
      labelKeyStep = 0;
    } else {
      labelKeyStep = chemistryStep + 8;
    }
    TextView ratingWordLabel;
    if (Integer.parseInt(chemistryFlagText) != 0) {
      labelKeyStep += 7;
      ratingWordLabel = null;
    } else {
      // The rating word label is fetched because chemistryFlagText stays "0".
      ratingWordLabel = this.getRatingWordLabel();
      labelKeyStep += 14;
    }
    int wordKey;
    int wordDivisor;
    if (labelKeyStep != 0) {
      wordKey = StringHelper.nextSeed();
      wordDivisor = wordKey;
    } else {
      wordKey = 1;
      wordDivisor = 1;
      wordFactor = 1;
    }
    String wordMessage;
    if (wordKey * wordFactor % wordDivisor != 0) {
      wordMessage = StringHelper.decode("", 95);
    } else {
      wordMessage = "";
    }
    if (Integer.parseInt("0") != 0) {
      labelFlag = "0";
      labelStep = 10;
    } else {
      wordMessage = StringHelper.decode(wordMessage, 8);
    }
    if (labelStep != 0) {
      Intrinsics.checkNotNullExpressionValue(ratingWordLabel, wordMessage);
      // labelStep keeps its starting value of 4, so the rating word label always gets the bold
      // typeface.
      ratingWordLabel.setTypeface(boldTypeface);
      labelFlag = "0";
    } else {
      wordLabelStep = labelStep + 8;
    }
    if (Integer.parseInt(labelFlag) != 0) {
      wordLabelStep += 11;
    } else {
      // labelFlag stays "0", so the chemistry word label is fetched and wordLabelStep becomes 10.
      chemistryWordLabel = this.getChemistryWordLabel();
      wordLabelStep += 10;
    }
    int labelDivisor;
    int labelFactor;
    if (wordLabelStep != 0) {
      labelKey = StringHelper.nextSeed();
      labelDivisor = labelKey;
      labelFactor = 3;
    } else {
      labelDivisor = 1;
      labelFactor = 1;
    }
    String labelMessage;
    if (labelKey * labelFactor % labelDivisor == 0) {
      labelMessage = "";
    } else {
      labelMessage = StringHelper.decrypt(16, "");
    }
    Intrinsics.checkNotNullExpressionValue(chemistryWordLabel, Integer.parseInt("0") == 0 ? StringHelper.decode(labelMessage, 783) : labelMessage);
    // The last call styles the chemistry word label bold, which completes the typeface pass over
    // all four text views.
    chemistryWordLabel.setTypeface(boldTypeface);
  }
}
