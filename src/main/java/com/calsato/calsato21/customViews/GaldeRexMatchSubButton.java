/*
 * Builds a substitution button with two label texts, four attack and defense icons and an injury
 * icon, all configured from a Player value. The constructor parses the green and red tint colors,
 * inflates the button layout into this view, copies this view's tag onto the inner button and
 * attaches touch handling to it. Child views sit in lazy fields and are reached through the
 * getters; the first call to a getter computes the value and later calls reuse it. setup picks the
 * labels and each icon's visibility, rotation and tint by the player's ordinal. Last, it shows the
 * injury icon only when the out label's text equals the name selected in the fragment that
 * AppGlobals returns.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppGlobals;
import app.galderex.match.GaldeRexMatchFragment;
import app.ui.packopener.StringHelper;
import app.filters.Player;
import app.galderex.knockout.DraftSubButtonAction;
import app.galderex.knockout.SubButtonLookup;
import app.view.ResourceUtils;
import app.view.ViewUtils;

import com.calsato.calsato21.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GaldeRexMatchSubButtonImageFinder;
import unnamed.GaldeRexSubLabelFindTextViewLambda;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * A ConstraintLayout whose visible content comes entirely from the inflated layout. Its own state
 * is two colors fixed at construction and nine lazy child references.
 */
public final class GaldeRexMatchSubButton extends ConstraintLayout {

    /**
     * The inner clickable layout. It is private, so outside code reaches it only through
     * getButton, and the constructor's tag copy and touch setup act on it.
     */
    private final Lazy button = StringHelper.lazy(new SubButtonLookup(this));

    /**
     * Tint applied by setup to every icon it rotates to 180 degrees. It is parsed once in the
     * constructor and never changes afterwards.
     */
    public final int greenColor;
    /**
     * Each label lazy holds a helper built with this view and an index (0 for in, 1 for out). The
     * helper runs only on the first getValue, so constructing the view does no lookup for it.
     */
    public final Lazy inLabel = StringHelper.lazy(new GaldeRexSubLabelFindTextViewLambda(0, this));
    /**
     * The icon lazies share one helper class and tell it apart by index: 0 attackBottom, 1
     * attackTop, 2 defenseBottom, 3 defenseTop, 4 injury. Changing an index here changes which
     * value the matching getter returns.
     */
    public final Lazy injury = StringHelper.lazy(new GaldeRexMatchSubButtonImageFinder(4, this));
    public final Lazy outLabel = StringHelper.lazy(new GaldeRexSubLabelFindTextViewLambda(1, this));
    /**
     * Tint applied by setup to every icon it leaves at 0 degrees. It is parsed once in the
     * constructor, like greenColor.
     */
    public final int redColor;
    public final Lazy attackBottom = StringHelper.lazy(new GaldeRexMatchSubButtonImageFinder(0, this));
    public final Lazy attackTop = StringHelper.lazy(new GaldeRexMatchSubButtonImageFinder(1, this));
    public final Lazy defenseBottom = StringHelper.lazy(new GaldeRexMatchSubButtonImageFinder(2, this));
    public final Lazy defenseTop = StringHelper.lazy(new GaldeRexMatchSubButtonImageFinder(3, this));


    /**
     * Passes 0 as the default style attribute, so only the given AttributeSet and the theme style
     * this view. A null context fails the check below straight away.
     */
    public GaldeRexMatchSubButton(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, StringHelper.decode("", 1085));
        // Both colors are parsed here, before any setup call, so that every setup call tints with
        // the same two fixed values.
        this.greenColor = ResourceUtils.parseColor(StringHelper.decode("", 36));
        this.redColor = ResourceUtils.parseColor(StringHelper.decode("", -19));
        // With a root given, inflate attaches the layout's views as children of this view. This
        // must run before getButton below, so that the lazy button value is first computed only
        // after the children exist.
        LayoutInflater.from(context).inflate(R.layout.draft_cup_match_sub_button, this);
        // This is the first access to the button lazy, so its value is computed at this point. The
        // not-null check that follows throws if it came back null, which stops construction
        // instead of failing on a later click.
        ConstraintLayout button2 = getButton();
        Intrinsics.checkNotNullExpressionValue(button2, StringHelper.decode("", 26));
        // Copies the tag this view holds while its constructor runs. A tag set later with setTag
        // on this view is not passed on to the inner button.
        button2.setTag(getTag());
        ConstraintLayout button3 = getButton();
        Intrinsics.checkNotNullExpressionValue(button3, StringHelper.decode("", 6));
        // Installs the touch behaviour on the inner button, not on this outer view, and gives it a
        // DraftSubButtonAction built with this view. Touches are therefore handled only where the
        // inner button receives them.
        ViewUtils.setScaleAlphaTouch(button3, 0.0f, 0.0f, false, null, new DraftSubButtonAction(this), 15);
    }

    /**
     * Returns the inner button. Integer.parseInt("0") is always 0, so the null branch is never
     * taken and the lazy value is always returned. Every getter below has the same shape.
     */
    public final ConstraintLayout getButton() {
        return (ConstraintLayout) (Integer.parseInt("0") != 0 ? null : this.button).getValue();
    }

    /**
     * Returns the in label, computing it through its lazy helper on the first call. setup writes a
     * text into it for ordinals 0 to 8.
     */
    public final TextView getInLabel() {
        return (TextView) (Integer.parseInt("0") != 0 ? null : this.inLabel).getValue();
    }

    public final ImageView getInjury() {
        return (ImageView) (Integer.parseInt("0") != 0 ? null : this.injury).getValue();
    }

    /**
     * Returns the out label. Besides receiving a text, its current text is compared against the
     * selected name at the end of setup.
     */
    public final TextView getOutLabel() {
        return (TextView) (Integer.parseInt("0") != 0 ? null : this.outLabel).getValue();
    }

    /**
     * Plain accessor. setup reads the color through this getter, not from the field directly.
     */
    public final int getRedColor() {
        return this.redColor;
    }

    /**
     * Lazy icon getters. They return the same instance on every call, so the many calls inside
     * setup all act on one view.
     */
    public final ImageView getAttackBottom() {
        return (ImageView) (Integer.parseInt("0") != 0 ? null : this.attackBottom).getValue();
    }

    public final ImageView getAttackTop() {
        return (ImageView) (Integer.parseInt("0") != 0 ? null : this.attackTop).getValue();
    }

    public final ImageView getDefenseBottom() {
        return (ImageView) (Integer.parseInt("0") != 0 ? null : this.defenseBottom).getValue();
    }

    public final ImageView getDefenseTop() {
        return (ImageView) (Integer.parseInt("0") != 0 ? null : this.defenseTop).getValue();
    }

    public final int getGreenColor() {
        return this.greenColor;
    }

    /**
     * The player must not be null. Its ordinal chooses the case, and the injury check runs after
     * the switch for every ordinal, default included.
     */
    public final void setup(@NotNull Player player) {
        Intrinsics.checkNotNullParameter(player, StringHelper.decode("", 43));
        // In every case from 0 to 8, the visibility of all four icons is set, and only the icons
        // left visible get a rotation and a tint. An icon at 180 degrees is always tinted green
        // and one at 0 degrees red. Example: case 1 sets attackBottom to 0 and red, and
        // defenseBottom to 180 and green.
        switch (player.ordinal()) {
            // Only attackBottom is shown, turned to 180 degrees and tinted green. The other three
            // icons are hidden, so their rotation and tint are left as they were.
            case 0: {
                TextView inLabel1 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel1, StringHelper.decode("", 3009));
                inLabel1.setText(StringHelper.decode("", 78));
                TextView outLabel2 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel2, StringHelper.decode("", 6));
                outLabel2.setText(StringHelper.decode("", 166));
                ImageView attackTop2 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop2, StringHelper.decode("", 735));
                // Visibility is set on all four icons, so the result does not depend on an earlier
                // setup call. Rotation and tint, by contrast, are touched only for visible icons.
                ViewUtils.setHidden(attackTop2, true);
                ImageView attackBottom2 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom2, StringHelper.decode("", 74));
                ViewUtils.setHidden(attackBottom2, false);
                ImageView defenseTop2 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop2, StringHelper.decode("", 4));
                ViewUtils.setHidden(defenseTop2, true);
                ImageView defenseBottom2 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom2, StringHelper.decode("", 2));
                ViewUtils.setHidden(defenseBottom2, true);
                ImageView attackBottom3 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom3, StringHelper.decode("", 6));
                attackBottom3.setRotation(180.0f);
                ImageView attackBottom4 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom4, StringHelper.decode("", 459));
                ViewUtils.setImageTint(attackBottom4, getGreenColor());
                break;
            }
            // Shows attackBottom and defenseBottom. They get opposite rotations, and each gets the
            // color that its rotation calls for.
            case 1: {
                TextView inLabel2 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel2, StringHelper.decode("", -20));
                inLabel2.setText(StringHelper.decode("", 341));
                TextView outLabel4 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel4, StringHelper.decode("", 3));
                outLabel4.setText(StringHelper.decode("", 627));
                ImageView attackTop3 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop3, StringHelper.decode("", 6));
                ViewUtils.setHidden(attackTop3, true);
                ImageView attackBottom5 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom5, StringHelper.decode("", 3));
                ViewUtils.setHidden(attackBottom5, false);
                ImageView defenseTop3 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop3, StringHelper.decode("", 6));
                ViewUtils.setHidden(defenseTop3, true);
                ImageView defenseBottom3 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom3, StringHelper.decode("", 3));
                ViewUtils.setHidden(defenseBottom3, false);
                ImageView attackBottom6 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom6, StringHelper.decode("", 11));
                attackBottom6.setRotation(0.0f);
                ImageView defenseBottom4 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom4, StringHelper.decode("", -81));
                // After the 180-degree turn, defenseBottom is tinted green below, in line with the
                // rotation and color rule stated at the switch.
                defenseBottom4.setRotation(180.0f);
                ImageView attackBottom7 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom7, StringHelper.decode("", 94));
                ViewUtils.setImageTint(attackBottom7, getRedColor());
                ImageView defenseBottom5 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom5, StringHelper.decode("", 4));
                ViewUtils.setImageTint(defenseBottom5, getGreenColor());
                break;
            }
            // All four icons are shown. The attack pair is set to 0 degrees and red, and the
            // defense pair to 180 degrees and green.
            case 2: {
                TextView inLabel3 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel3, StringHelper.decode("", 2989));
                inLabel3.setText(StringHelper.decode("", 1829));
                TextView outLabel6 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel6, StringHelper.decode("", 118));
                outLabel6.setText(StringHelper.decode("", 49));
                ImageView attackTop4 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop4, StringHelper.decode("", 4));
                ViewUtils.setHidden(attackTop4, false);
                ImageView attackBottom8 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom8, StringHelper.decode("", 18));
                ViewUtils.setHidden(attackBottom8, false);
                ImageView defenseTop4 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop4, StringHelper.decode("", 4));
                ViewUtils.setHidden(defenseTop4, false);
                ImageView defenseBottom6 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom6, StringHelper.decode("", 4));
                ViewUtils.setHidden(defenseBottom6, false);
                ImageView attackTop5 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop5, StringHelper.decode("", 3));
                attackTop5.setRotation(0.0f);
                ImageView attackBottom9 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom9, StringHelper.decode("", 6));
                attackBottom9.setRotation(0.0f);
                ImageView defenseTop5 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop5, StringHelper.decode("", 35));
                defenseTop5.setRotation(180.0f);
                ImageView defenseBottom7 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom7, StringHelper.decode("", 2501));
                defenseBottom7.setRotation(180.0f);
                ImageView attackTop6 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop6, StringHelper.decode("", 3));
                // The tints come after the rotations, but each one only sets the icon's color.
                // Changing their order relative to the rotations does not change the result.
                ViewUtils.setImageTint(attackTop6, getRedColor());
                ImageView attackBottom10 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom10, StringHelper.decode("", 2397));
                ViewUtils.setImageTint(attackBottom10, getRedColor());
                ImageView defenseTop6 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop6, StringHelper.decode("", 45));
                ViewUtils.setImageTint(defenseTop6, getGreenColor());
                ImageView defenseBottom8 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom8, StringHelper.decode("", -36));
                ViewUtils.setImageTint(defenseBottom8, getGreenColor());
                break;
            }
            // Shows the same two icons as case 1, but with the colors reversed: attackBottom is
            // set to 180 and green, and defenseBottom to 0 and red.
            case 3: {
                TextView inLabel4 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel4, StringHelper.decode("", 5));
                inLabel4.setText(StringHelper.decode("", 136));
                TextView outLabel8 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel8, StringHelper.decode("", 6));
                outLabel8.setText(StringHelper.decode("", 897));
                ImageView attackTop7 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop7, StringHelper.decode("", 5));
                ViewUtils.setHidden(attackTop7, true);
                ImageView attackBottom11 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom11, StringHelper.decode("", 31));
                ViewUtils.setHidden(attackBottom11, false);
                ImageView defenseTop7 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop7, StringHelper.decode("", 25));
                ViewUtils.setHidden(defenseTop7, true);
                ImageView defenseBottom9 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom9, StringHelper.decode("", 2));
                ViewUtils.setHidden(defenseBottom9, false);
                ImageView attackBottom12 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom12, StringHelper.decode("", 74));
                attackBottom12.setRotation(180.0f);
                ImageView defenseBottom10 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom10, StringHelper.decode("", 1189));
                defenseBottom10.setRotation(0.0f);
                ImageView attackBottom13 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom13, StringHelper.decode("", 87));
                ViewUtils.setImageTint(attackBottom13, getGreenColor());
                ImageView defenseBottom11 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom11, StringHelper.decode("", 12));
                ViewUtils.setImageTint(defenseBottom11, getRedColor());
                break;
            }
            // Shows attackBottom and defenseBottom, and sets both to 180 degrees and green.
            case 4: {
                TextView inLabel5 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel5, StringHelper.decode("", 117));
                inLabel5.setText(StringHelper.decode("", 176));
                TextView outLabel10 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel10, StringHelper.decode("", -10));
                outLabel10.setText(StringHelper.decode("", 181));
                ImageView attackTop8 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop8, StringHelper.decode("", 1081));
                ViewUtils.setHidden(attackTop8, true);
                ImageView attackBottom14 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom14, StringHelper.decode("", 94));
                ViewUtils.setHidden(attackBottom14, false);
                ImageView defenseTop8 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop8, StringHelper.decode("", 110));
                ViewUtils.setHidden(defenseTop8, true);
                ImageView defenseBottom12 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom12, StringHelper.decode("", 5));
                ViewUtils.setHidden(defenseBottom12, false);
                ImageView attackBottom15 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom15, StringHelper.decode("", 3));
                attackBottom15.setRotation(180.0f);
                ImageView defenseBottom13 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom13, StringHelper.decode("", 525));
                defenseBottom13.setRotation(180.0f);
                ImageView attackBottom16 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom16, StringHelper.decode("", 3));
                ViewUtils.setImageTint(attackBottom16, getGreenColor());
                ImageView defenseBottom14 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom14, StringHelper.decode("", 377));
                ViewUtils.setImageTint(defenseBottom14, getGreenColor());
                break;
            }
            // Sets the same icons, rotations and tints as case 1. The two cases differ only in the
            // label texts.
            case 5: {
                TextView inLabel6 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel6, StringHelper.decode("", 127));
                inLabel6.setText(StringHelper.decode("", 4));
                TextView outLabel12 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel12, StringHelper.decode("", 5));
                outLabel12.setText(StringHelper.decode("", 91));
                ImageView attackTop9 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop9, StringHelper.decode("", 351));
                ViewUtils.setHidden(attackTop9, true);
                ImageView attackBottom17 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom17, StringHelper.decode("", 4));
                ViewUtils.setHidden(attackBottom17, false);
                ImageView defenseTop9 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop9, StringHelper.decode("", -51));
                ViewUtils.setHidden(defenseTop9, true);
                ImageView defenseBottom15 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom15, StringHelper.decode("", -38));
                ViewUtils.setHidden(defenseBottom15, false);
                ImageView attackBottom18 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom18, StringHelper.decode("", 5));
                attackBottom18.setRotation(0.0f);
                ImageView defenseBottom16 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom16, StringHelper.decode("", -43));
                defenseBottom16.setRotation(180.0f);
                ImageView attackBottom19 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom19, StringHelper.decode("", 82));
                ViewUtils.setImageTint(attackBottom19, getRedColor());
                ImageView defenseBottom17 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom17, StringHelper.decode("", 132));
                ViewUtils.setImageTint(defenseBottom17, getGreenColor());
                break;
            }
            // All four icons are shown. This is the reverse of case 2: the attack pair is set to
            // 180 and green, and the defense pair to 0 and red.
            case 6: {
                TextView inLabel7 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel7, StringHelper.decode("", -56));
                inLabel7.setText(StringHelper.decode("", 196));
                TextView outLabel14 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel14, StringHelper.decode("", 72));
                outLabel14.setText(StringHelper.decode("", 100));
                ImageView attackTop10 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop10, StringHelper.decode("", 4));
                ViewUtils.setHidden(attackTop10, false);
                ImageView attackBottom20 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom20, StringHelper.decode("", 92));
                ViewUtils.setHidden(attackBottom20, false);
                ImageView defenseTop10 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop10, StringHelper.decode("", -41));
                ViewUtils.setHidden(defenseTop10, false);
                ImageView defenseBottom18 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom18, StringHelper.decode("", -35));
                ViewUtils.setHidden(defenseBottom18, false);
                ImageView attackTop11 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop11, StringHelper.decode("", 4));
                attackTop11.setRotation(180.0f);
                ImageView attackBottom21 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom21, StringHelper.decode("", -114));
                attackBottom21.setRotation(180.0f);
                ImageView defenseTop11 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop11, StringHelper.decode("", 4));
                defenseTop11.setRotation(0.0f);
                ImageView defenseBottom19 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom19, StringHelper.decode("", -56));
                defenseBottom19.setRotation(0.0f);
                ImageView attackTop12 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop12, StringHelper.decode("", 53));
                ViewUtils.setImageTint(attackTop12, getGreenColor());
                ImageView attackBottom22 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom22, StringHelper.decode("", 81));
                ViewUtils.setImageTint(attackBottom22, getGreenColor());
                ImageView defenseTop12 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop12, StringHelper.decode("", 4));
                ViewUtils.setImageTint(defenseTop12, getRedColor());
                ImageView defenseBottom20 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom20, StringHelper.decode("", -54));
                ViewUtils.setImageTint(defenseBottom20, getRedColor());
                break;
            }
            // Shows three icons and hides defenseTop. Both attack icons are set to 180 and green,
            // and defenseBottom to 0 and red.
            case 7: {
                TextView inLabel8 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel8, StringHelper.decode("", 121));
                inLabel8.setText(StringHelper.decode("", 3));
                TextView outLabel16 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel16, StringHelper.decode("", 136));
                outLabel16.setText(StringHelper.decode("", 111));
                ImageView attackTop13 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop13, StringHelper.decode("", 95));
                ViewUtils.setHidden(attackTop13, false);
                ImageView attackBottom23 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom23, StringHelper.decode("", 1197));
                ViewUtils.setHidden(attackBottom23, false);
                ImageView defenseTop13 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop13, StringHelper.decode("", 3));
                // Because defenseTop is hidden, this case never sets its rotation or tint.
                // Whatever an earlier call left on it stays until a case shows it again.
                ViewUtils.setHidden(defenseTop13, true);
                ImageView defenseBottom21 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom21, StringHelper.decode("", 3));
                ViewUtils.setHidden(defenseBottom21, false);
                ImageView attackTop14 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop14, StringHelper.decode("", 6));
                attackTop14.setRotation(180.0f);
                ImageView attackBottom24 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom24, StringHelper.decode("", 5));
                attackBottom24.setRotation(180.0f);
                ImageView defenseBottom22 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom22, StringHelper.decode("", 4));
                defenseBottom22.setRotation(0.0f);
                ImageView attackTop15 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop15, StringHelper.decode("", -33));
                ViewUtils.setImageTint(attackTop15, getGreenColor());
                ImageView attackBottom25 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom25, StringHelper.decode("", 297));
                ViewUtils.setImageTint(attackBottom25, getGreenColor());
                ImageView defenseBottom23 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom23, StringHelper.decode("", 42));
                ViewUtils.setImageTint(defenseBottom23, getRedColor());
                break;
            }
            // Shows only defenseBottom, set to 180 and green. All three other icons are hidden.
            case 8: {
                TextView inLabel9 = getInLabel();
                Intrinsics.checkNotNullExpressionValue(inLabel9, StringHelper.decode("", 6));
                inLabel9.setText(StringHelper.decode("", 3));
                TextView outLabel18 = getOutLabel();
                Intrinsics.checkNotNullExpressionValue(outLabel18, StringHelper.decode("", -18));
                outLabel18.setText(StringHelper.decode("", 899));
                ImageView attackTop16 = getAttackTop();
                Intrinsics.checkNotNullExpressionValue(attackTop16, StringHelper.decode("", 19));
                ViewUtils.setHidden(attackTop16, true);
                ImageView attackBottom26 = getAttackBottom();
                Intrinsics.checkNotNullExpressionValue(attackBottom26, StringHelper.decode("", 75));
                ViewUtils.setHidden(attackBottom26, true);
                ImageView defenseTop14 = getDefenseTop();
                Intrinsics.checkNotNullExpressionValue(defenseTop14, StringHelper.decode("", 49));
                ViewUtils.setHidden(defenseTop14, true);
                ImageView defenseBottom24 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom24, StringHelper.decode("", 32));
                ViewUtils.setHidden(defenseBottom24, false);
                ImageView defenseBottom25 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom25, StringHelper.decode("", -17));
                defenseBottom25.setRotation(180.0f);
                ImageView defenseBottom26 = getDefenseBottom();
                Intrinsics.checkNotNullExpressionValue(defenseBottom26, StringHelper.decode("", 1475));
                ViewUtils.setImageTint(defenseBottom26, getGreenColor());
                break;
            }
            // An ordinal outside 0 to 8 leaves the labels and all four icons exactly as the
            // previous setup call or the layout left them. Only the injury visibility is still
            // recomputed below.
            default:
                break;
        }
        // The injury icon depends on whether the out label shows the currently selected name
        ImageView injury2 = getInjury();
        // The injury icon is looked up for every ordinal. A null result from its lazy helper
        // throws at this check.
        Intrinsics.checkNotNullExpressionValue(injury2, StringHelper.decode("", 2331));
        // setup depends on this global: if it returns null, the getSelectedName call on the next
        // line throws. It is read on every setup call, so the current selection is used each time.
        GaldeRexMatchFragment fragment = AppGlobals.getStyleCache();
        String selectedName = fragment.getSelectedName();
        TextView outLabel20 = getOutLabel();
        Intrinsics.checkNotNullExpressionValue(outLabel20, StringHelper.decode("", 69));
        // Kotlin's areEqual gives true when both values are null, false when only one is, and
        // otherwise calls equals on the selected name. Since it runs after the switch, a
        // default-case call compares the out label text left by an earlier call.
        boolean z = Intrinsics.areEqual(selectedName, outLabel20.getText());
        // The icon is shown when the names match and hidden otherwise. A later change to the
        // selected name does not update it until setup is called again.
        ViewUtils.setHidden(injury2, !z);
    }
}
