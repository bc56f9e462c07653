/*
 * A tappable formation cell whose constructor inflates its layout, gives the background a
 * two-layer TransitionDrawable and attaches a TouchListener. Pressing starts the background
 * transition and posts the runnable after a delay of 300. Lifting the finger, or moving it outside
 * the cell, resets the transition and cancels that runnable. A release inside the cell with
 * longPressed false calls confirmSelection, which records the cell's formation text on the
 * navigator and lays out its cards. After a long press, the release instead calls setViewInvisible
 * with false on the choose-formation dialog. Each release ends by clearing longPressed.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppGlobals;
import app.cards.CardFader;
import com.calsato.calsato21.fragments.DraftFragment;
import app.ui.packopener.StringHelper;
import app.galderex.knockout.FormationTextFinder;
import app.galderex.knockout.LongPressRunnable;
import app.filters.AppState;
import app.base.HapticHelper;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.R;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FormationCellViewLookup;

public final class ChooseFormationCell extends ConstraintLayout {
    /**
     * Lazy delegates, so each child view is looked up only on its first getter call; the
     * constructor's first getBackgroundImage call comes after the inflate, once the layout's
     * children exist.
     */
    public final Lazy backgroundImage$delegate = StringHelper.lazy(new FormationCellViewLookup(0, this));
    public final Lazy icon$delegate = StringHelper.lazy(new FormationCellViewLookup(1, this));
    public final Lazy formation$delegate = StringHelper.lazy(new FormationTextFinder(this));
    @NotNull
    public Runnable runnable = new LongPressRunnable(this);
    /**
     * Read on finger-up to choose between confirming and calling setViewInvisible with false on
     * the dialog, then set back to false by every up event.
     */
    public boolean longPressed;

    public final class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(@Nullable View view, @Nullable MotionEvent motionEvent) {
            if (view != null && motionEvent != null) {
                try {
                    // Computed once per event and used by both the up branch and the move branch.
                    boolean isTouchInside = ViewUtils.isTouchInside(view, motionEvent);
                    if (AnimationUtils.isDown(motionEvent)) {
                        onPress();
                        return true;
                    } else if (AnimationUtils.isUp(motionEvent)) {
                        onRelease();
                        // A release after a long press only restores the dialog
                        if (!ChooseFormationCell.this.longPressed) {
                            // Press, drag off and release outside confirms nothing; only the
                            // highlight reset from onRelease happens.
                            if (isTouchInside) {
                                ChooseFormationCell.confirmSelection(ChooseFormationCell.this);
                            }
                        } else {
                            try {
                                ViewUtils.setViewInvisible(AppGlobals.getChooseFormationDialog(), false);
                            } catch (ChooseFormationCell$ArrayOutOfBoundsException ignored) {
                            }
                        }
                        ChooseFormationCell.this.setLongPressed(false);
                        return true;
                    } else {
                        // Dragging off the cell resets the highlight and cancels the pending
                        // runnable right away, but longPressed keeps its value until the up event.
                        if (AnimationUtils.isMove(motionEvent) && !isTouchInside) {
                            onRelease();
                        }
                    }
                } catch (ChooseFormationCell$ArrayOutOfBoundsException ignored) {
                }
            }
            return false;
        }

        public final void onPress() {
            ImageView imageView = getBackgroundImage();
            // The transition is started with 300 and the runnable is posted with the same 300, so
            // both use one delay value.
            ViewUtils.setImageTransitionAnimation(imageView, 300L);
            AnimationUtils.postDelayed(getRunnable(), 300);
        }

        public final void onRelease() {
            ImageView imageView = getBackgroundImage();
            // resetTransition shows layer 0 again, the plain choose_formation_button drawable.
            ViewUtils.getTransitionDrawable(imageView).resetTransition();
            AnimationUtils.cancelRunnable(getRunnable());
        }
    }

    public ChooseFormationCell(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.choose_formation_cell, this);
        ImageView backgroundImage = getBackgroundImage();
        // Layer 0 is the normal button and layer 1 the highlighted one; onPress starts this
        // transition and onRelease resets it.
        ViewUtils.setImageTransitionDrawable(backgroundImage, new TransitionDrawable(new Drawable[]{AnimationUtils.loadDrawable(R.drawable.choose_formation_button), AnimationUtils.loadDrawable(R.drawable.choose_formation_button_highlighted)}));
        ViewUtils.attachTapHandler(this, new TouchListener());
    }

    /**
     * Gives haptic feedback, lays out the current cards for this cell's formation text at 0, then
     * runs fadeOutAndRun on the same cards, text and frame with a completion that does nothing,
     * and finally calls setViewInvisible with true on the choose-formation dialog.
     */
    public static final void cancelSelection(ChooseFormationCell cell) {
        HapticHelper.INSTANCE.performHapticFeedback2();
        CardFader appSettings = AppGlobals.getAppSettings();
        List<CardWithPosition> cards = AppGlobals.getNavigator().getCardsWithPosition();
        TextView formation = cell.getFormation();
        String obj = formation.getText().toString();
        FrameLayout frameLayout = AppGlobals.getNavigator().getFrameLayout();
        appSettings.layoutCards(cards, obj, frameLayout, 0);
        AppGlobals.getAppSettings().fadeOutAndRun(AppGlobals.getNavigator().getCardsWithPosition(), cell.getFormation().getText().toString(), AppGlobals.getNavigator().getFrameLayout(), null, () -> kotlin.Unit.INSTANCE);
        ViewUtils.setViewInvisible(AppGlobals.getChooseFormationDialog(), true);
    }

    /**
     * Taps are disabled first, then adsHidden is set and the formation text is stored as the
     * navigator's label before the cards are laid out at 0 and the about dialog is shown with "".
     */
    public static final void confirmSelection(ChooseFormationCell cell) {
        ViewUtils.setTapEnabled(cell, false);
        AppState.adsHidden = true;
        DraftFragment navigator = AppGlobals.getNavigator();
        TextView formation = cell.getFormation();
        String obj = formation.getText().toString();
        navigator.label = obj;
        AppGlobals.getAppSettings().layoutCards(AppGlobals.getNavigator().getCardsWithPosition(), cell.getFormation().getText().toString(), AppGlobals.getNavigator().getFrameLayout(), 0);
        AppGlobals.getAboutDialog().show("");
    }

    public final ImageView getBackgroundImage() {
        return (ImageView) this.backgroundImage$delegate.getValue();
    }

    public final TextView getFormation() {
        return (TextView) this.formation$delegate.getValue();
    }

    public final ImageView getIcon() {
        return (ImageView) this.icon$delegate.getValue();
    }

    @NotNull
    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final void set(@NotNull String str) {
        ViewUtils.setTapEnabled(this, false);
        ImageView icon = getIcon();
        // The icon goes from the empty placeholder to the drawable that hashNormalized returns for
        // str, e.g. the same string always maps through the same call.
        TransitionDrawable TransitionDrawable = new TransitionDrawable(new Drawable[]{AnimationUtils.loadDrawable(R.drawable.choose_formation_empty), AnimationUtils.loadDrawable(AppGlobals.getAppSettings().hashNormalized(str))});
        ViewUtils.setImageTransitionDrawable(icon, TransitionDrawable);
        TextView formation = getFormation();
        formation.setText(str);
        // The text is set, but with its animation cancelled and alpha 0 it stays invisible until
        // other code raises its alpha.
        getFormation().animate().cancel();
        TextView formation2 = getFormation();
        formation2.setAlpha(0.0f);
    }

    /**
     * Called by the touch listener after each release.
     */
    public final void setLongPressed(boolean z) {
        try {
            this.longPressed = z;
        } catch (ChooseFormationCell$ArrayOutOfBoundsException ignored) {
        }
    }

    public final void setRunnable(@NotNull Runnable runnable) {
        this.runnable = runnable;
    }
}
