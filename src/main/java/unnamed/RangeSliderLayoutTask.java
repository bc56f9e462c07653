/*
 * Runs one of three layout actions on a ratings filter view, chosen by $id. Id 1 applies exact
 * mode and id 2 range mode through static helpers on the view. Id 0 runs updateRangeLayout, which
 * sets the slider height from the range background, builds 36 evenly spaced step offsets across
 * the background width and passes them to setSteps. It then sets the left and right range knobs
 * and the exact knob to the view's default margin. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.ui.packopener.StringHelper;

import app.galderex.knockout.FiltersRatingsView;

import com.calsato.calsato21.customViews.FiltersRatingsView$NullPointerException;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class RangeSliderLayoutTask extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Picks the action in both invoke() and updateRangeLayout(); it is fixed at construction, so
     * each instance always performs the same one.
     */
    public final int $id;
    /**
     * The filter view acted on, held as Object and cast at each use, so a different type fails
     * with ClassCastException only when the action runs.
     */
    public final Object this$0;

    public RangeSliderLayoutTask(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.$id) {
            case 0:
                try {
                    // Only id 0 gets here, since updateRangeLayout breaks out of its switch for 0
                    // and does the layout itself; a caught exception makes the result null.
                    updateRangeLayout();
                    return Unit.INSTANCE;
                } catch (FiltersRatingsView$NullPointerException e) {
                    return null;
                }
            case 1:
                try {
                    FiltersRatingsView.applyExactMode((FiltersRatingsView) this.this$0);
                } catch (FiltersRatingsView$NullPointerException e) {
                }
                // For ids 1 and 2 a caught exception is swallowed and Unit is still returned,
                // unlike case 0, which returns null.
                return Unit.INSTANCE;
            case 2:
                try {
                    FiltersRatingsView.applyRangeMode((FiltersRatingsView) this.this$0);
                } catch (FiltersRatingsView$NullPointerException e) {
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Dispatches on $id again: ids 1 and 2 repeat the mode changes and return at once, so only id
     * 0 reaches the layout code after the switch. It should run after the range background has
     * been measured, because its height and width feed every size set here; a zero width puts
     * every step at 0.
     */
    public final void updateRangeLayout() {
        switch (this.$id) {
            case 0:
                break;
            case 1:
                try {
                    FiltersRatingsView.applyExactMode((FiltersRatingsView) this.this$0);
                } catch (FiltersRatingsView$NullPointerException e) {
                }
                return;
            case 2:
                try {
                    FiltersRatingsView.applyRangeMode((FiltersRatingsView) this.this$0);
                } catch (FiltersRatingsView$NullPointerException e) {
                }
                return;
            default:
                throw null;
        }
        // Sizes the slider to the background, spreads the step positions over its width
        // and resets the knob margins; the constant checks around it are obfuscation noise.
        FiltersRatingsView filtersRatingsView = (FiltersRatingsView) this.this$0;
        View rangeSlider;
        int seed;
        // Integer.parseInt("0") is 0, so each such test in this method takes the branch that reads
        // the real views, and the alternative branches never run.
        if (Integer.parseInt("0") != 0) {
            rangeSlider = null;
            seed = 1;
        } else {
            rangeSlider = filtersRatingsView.getRangeSlider();
            seed = StringHelper.seed();
        }
        String sliderName;
        if (seed * 5 % seed != 0) {
            sliderName = StringHelper.decodeKeyed(111, "");
        } else {
            sliderName = "";
        }
        int parsed = Integer.parseInt("0");
        String parseText;
        int stage;
        if (parsed != 0) {
            parseText = "0";
            stage = 12;
        } else {
            sliderName = StringHelper.decode(sliderName, 3);
            stage = 4;
            parseText = "0";
        }
        FiltersRatingsView owner;
        if (stage != 0) {
            // Throws a NullPointerException here if the view has no range slider, before any
            // layout is changed.
            Intrinsics.checkNotNullExpressionValue(rangeSlider, sliderName);
            owner = (FiltersRatingsView) this.this$0;
            parseText = "0";
        } else {
            owner = null;
        }
        View paramsSlider;
        int paramsSeed;
        if (Integer.parseInt(parseText) != 0) {
            paramsSlider = null;
            paramsSeed = 1;
        } else {
            paramsSlider = owner.getRangeSlider();
            paramsSeed = StringHelper.seed();
        }
        String paramsSliderName;
        if (paramsSeed * 3 % paramsSeed != 0) {
            paramsSliderName = StringHelper.decodeKeyed(45, "");
        } else {
            paramsSliderName = "";
        }
        String paramsText;
        int paramsStage;
        if (Integer.parseInt("0") != 0) {
            paramsText = "0";
            paramsStage = 11;
        } else {
            paramsSliderName = StringHelper.decode(paramsSliderName, 189);
            paramsText = "0";
            paramsStage = 3;
        }
        ViewGroup.LayoutParams layoutParams;
        if (paramsStage != 0) {
            Intrinsics.checkNotNullExpressionValue(paramsSlider, paramsSliderName);
            // The slider's current params are changed in place and applied once they are passed
            // back through setLayoutParams below.
            layoutParams = paramsSlider.getLayoutParams();
            paramsText = "0";
        } else {
            layoutParams = null;
        }
        Integer.parseInt(paramsText);
        View rangeBackground = ((FiltersRatingsView) this.this$0).getRangeBackground();
        int backgroundSeed = StringHelper.seed();
        Intrinsics.checkNotNullExpressionValue(rangeBackground,
                StringHelper.decode(backgroundSeed * 3 % backgroundSeed != 0 ? StringHelper.decode("", 63) : "", 779));
        // The height becomes 69.2% of the background height, truncated toward zero: a 100-pixel
        // background gives a 69-pixel slider.
        layoutParams.height = (int) (rangeBackground.getHeight() * 0.692);
        String stepsText;
        int stepsStage;
        if (Integer.parseInt("0") != 0) {
            stepsText = "0";
            stepsStage = 11;
        } else {
            stepsStage = 14;
            stepsText = "0";
        }
        int listStage = 0;
        if (stepsStage != 0) {
            // Reassigning the params applies the new height. stepsStage is then reset to 0, so
            // rangeStage becomes 11 and listStage 9, and both later non-zero tests pass.
            rangeSlider.setLayoutParams(layoutParams);
            stepsText = "0";
            stepsStage = 0;
        } else {
            stepsStage += 13;
        }
        int rangeStage;
        FiltersRatingsView stepsOwner;
        if (Integer.parseInt(stepsText) != 0) {
            rangeStage = stepsStage + 7;
            stepsOwner = null;
        } else {
            stepsOwner = (FiltersRatingsView) this.this$0;
            rangeStage = stepsStage + 11;
            stepsText = "0";
        }
        IntProgression positions;
        if (rangeStage != 0) {
            // IntRange(0, 35) includes both ends, giving 36 positions from 0 through 35.
            positions = new IntRange(0, 35);
            stepsText = "0";
        } else {
            listStage = rangeStage + 11;
            positions = null;
        }
        if (Integer.parseInt(stepsText) != 0) {
            listStage += 7;
            stepsOwner = null;
            positions = null;
        } else {
            listStage += 9;
            stepsText = "0";
        }
        ArrayList<Integer> steps;
        if (listStage != 0) {
            steps = new ArrayList<>(StringHelper.collectionSizeOrDefault(positions, 10));
            stepsText = "0";
        } else {
            steps = null;
        }
        if (Integer.parseInt(stepsText) != 0) {
            steps = null;
        }
        View currentBackground = null;
        // The loop runs once per position in ascending order, so index i of the list holds the
        // offset for step i.
        Iterator iterator = positions.iterator();
        while (iterator.hasNext()) {
            int position = ((IntIterator) iterator).nextInt();
            String widthText;
            int widthStage;
            if (Integer.parseInt("0") != 0) {
                position = 1;
                widthText = "0";
                widthStage = 4;
            } else {
                widthStage = 5;
                widthText = "0";
            }
            View background;
            if (widthStage != 0) {
                // The background is read again on each step, so every offset uses its width at the
                // time of this call.
                background = ((FiltersRatingsView) this.this$0).getRangeBackground();
                widthText = "0";
            } else {
                background = null;
            }
            int widthSeed;
            if (Integer.parseInt(widthText) != 0) {
                widthSeed = 1;
            } else {
                widthSeed = StringHelper.seed();
                currentBackground = background;
            }
            String backgroundName;
            if (widthSeed * 2 % widthSeed != 0) {
                backgroundName = StringHelper.decode("", 55);
            } else {
                backgroundName = "";
            }
            if (Integer.parseInt("0") == 0) {
                backgroundName = StringHelper.decode(backgroundName, -72);
            }
            // currentBackground was just set to this step's background, so the check fails if the
            // view returns none; it is reset to null after each step.
            Intrinsics.checkNotNullExpressionValue(currentBackground, backgroundName);
            // The offset is width × position / 35 in integer arithmetic, multiplied before
            // dividing so rounding happens once. With a width of 700, position 1 gives 20 and
            // position 35 gives 700, the full width.
            int offset = background.getWidth() * position;
            steps.add(Integer.parseInt("0") != 0 ? null : Integer.valueOf(offset / 35));
            currentBackground = null;
        }
        if (Integer.parseInt("0") == 0) {
            // Hands the freshly built list of 36 pixel offsets to the view; a new list is made on
            // each call.
            stepsOwner.setSteps(steps);
        }
        // Each of the three knob blocks below fetches the knob, null-checks it, reads its params
        // and writes one margin.
        View rangeKnobLeft = ((FiltersRatingsView) this.this$0).getRangeKnobLeft();
        int leftSeed;
        int leftDivisor;
        View checkedLeftKnob;
        if (Integer.parseInt("0") != 0) {
            leftSeed = 1;
            leftDivisor = 1;
            checkedLeftKnob = null;
        } else {
            leftSeed = StringHelper.seed();
            checkedLeftKnob = rangeKnobLeft;
            leftDivisor = leftSeed;
        }
        String leftKnobName;
        if (leftSeed * 2 % leftDivisor == 0) {
            leftKnobName = "";
        } else {
            leftKnobName = StringHelper.decodeKeyed(52, "");
        }
        Intrinsics.checkNotNullExpressionValue(checkedLeftKnob, Integer.parseInt("0") == 0 ? StringHelper.decode(leftKnobName, 28) : leftKnobName);
        ViewGroup.LayoutParams leftParams = rangeKnobLeft.getLayoutParams();
        // A knob with no layout params makes the code throw its own NullPointerException with a
        // message built by StringHelper. Params that are not MarginLayoutParams fail at the cast
        // below with a ClassCastException.
        if (leftParams == null) {
            int errorSeed = StringHelper.seed();
            throw new NullPointerException(StringHelper.decode(errorSeed * 5 % errorSeed == 0
                    ? ""
                    : StringHelper.decode("", 89), 71));
        }
        ViewGroup.MarginLayoutParams leftMarginParams = (ViewGroup.MarginLayoutParams) leftParams;
        int rightStage;
        String rightText;
        if (Integer.parseInt("0") != 0) {
            rightStage = 15;
            rightText = "0";
        } else {
            // All three knobs take the same default margin from the view: the left knob on its
            // left side, the right knob on its right side and the exact knob on its left side.
            leftMarginParams.leftMargin = ((FiltersRatingsView) this.this$0).getDefaultMargin();
            rightText = "0";
            rightStage = 7;
        }
        View rangeKnobRight;
        if (rightStage != 0) {
            rangeKnobRight = ((FiltersRatingsView) this.this$0).getRangeKnobRight();
            rightText = "0";
        } else {
            rangeKnobRight = null;
        }
        int rightSeed;
        int rightDivisor;
        View checkedRightKnob;
        if (Integer.parseInt(rightText) != 0) {
            rightSeed = 1;
            rightDivisor = 1;
            checkedRightKnob = null;
        } else {
            rightSeed = StringHelper.seed();
            checkedRightKnob = rangeKnobRight;
            rightDivisor = rightSeed;
        }
        String rightKnobName;
        if (rightSeed * 3 % rightDivisor != 0) {
            rightKnobName = StringHelper.decode("", 108);
        } else {
            rightKnobName = "";
        }
        Intrinsics.checkNotNullExpressionValue(checkedRightKnob, Integer.parseInt("0") == 0 ? StringHelper.decode(rightKnobName, 155) : rightKnobName);
        ViewGroup.LayoutParams rightParams = rangeKnobRight.getLayoutParams();
        // This uses the same guard as the left knob: missing params raise a NullPointerException
        // before the right margin is set.
        if (rightParams == null) {
            int errorSeed = StringHelper.seed();
            throw new NullPointerException(StringHelper.decode(errorSeed * 2 % errorSeed != 0
                    ? StringHelper.decode("", 6)
                    : "",
                    1035));
        }
        ViewGroup.MarginLayoutParams rightMarginParams = (ViewGroup.MarginLayoutParams) rightParams;
        String exactText = "0";
        int exactStage;
        if (Integer.parseInt("0") != 0) {
            exactText = "0";
            exactStage = 7;
        } else {
            rightMarginParams.rightMargin = ((FiltersRatingsView) this.this$0).getDefaultMargin();
            exactStage = 4;
        }
        View exactKnob;
        if (exactStage != 0) {
            exactKnob = ((FiltersRatingsView) this.this$0).getExactKnob();
            exactText = "0";
        } else {
            exactKnob = null;
        }
        View checkedExactKnob;
        int exactSeed;
        int exactDivisor;
        if (Integer.parseInt(exactText) != 0) {
            checkedExactKnob = null;
            exactSeed = 1;
            exactDivisor = 1;
        } else {
            exactSeed = StringHelper.seed();
            checkedExactKnob = exactKnob;
            exactDivisor = exactSeed;
        }
        String exactKnobName;
        if (exactSeed * 2 % exactDivisor == 0) {
            exactKnobName = "";
        } else {
            exactKnobName = StringHelper.decodeKeyed(12, "");
        }
        Intrinsics.checkNotNullExpressionValue(checkedExactKnob, Integer.parseInt("0") == 0 ? StringHelper.decode(exactKnobName, 4) : exactKnobName);
        // The margins are written into the existing params objects of all three knobs without
        // calling setLayoutParams, unlike the slider above.
        ViewGroup.LayoutParams exactParams = exactKnob.getLayoutParams();
        if (exactParams == null) {
            int errorSeed = StringHelper.seed();
            throw new NullPointerException(StringHelper.decode(errorSeed * 3 % errorSeed == 0
                    ? ""
                    : StringHelper.decode("", 82), 159));
        }
        ((ViewGroup.MarginLayoutParams) exactParams).leftMargin = ((FiltersRatingsView) this.this$0).getDefaultMargin();
    }
}
