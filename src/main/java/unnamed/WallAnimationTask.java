/*
 * Runs one step of the pack-opener wall animation on a CardViewHolder that is held as an Object.
 * Step 0 hides the wall, then calls AnimationUtils.animateMove twice: the wall from the root
 * layout's height to that height minus the rarities container's and the wall's heights, then the
 * rarities container from minus its own height to the wall's height, both with a linear
 * interpolator. Step 1 hands off to CardViewHolder.continueWallAnimation, and step 2 animates each
 * child of the big card that CardListFilter keeps. invoke picks the step and runAnimation carries
 * out steps 0 and 2, reading heights at call time, so the views need to have been laid out first.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.ui.packopener.CardListFilter;
import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.customViews.MaskableFrameLayout;
import com.calsato.calsato21.fragments.packOpener.WallFirstStepException;
import com.calsato.calsato21.fragments.packOpener.WallSecondStepException;
import com.calsato.calsato21.fragments.packOpener.WallThirdStepException;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

/**
 * Steps of the wall animation: 0 slides the wall and its edge into place,
 * 1 continues the wall sequence, 2 animates the child views of the big card.
 */
public final class WallAnimationTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Chooses the step in both invoke and runAnimation; only 0, 1 and 2 are handled, and any other
     * value throws a NullPointerException.
     */
    public final int stepIndex;
    /**
     * The CardViewHolder the step works on, stored as Object and cast again at each use.
     */
    public final Object source;

    public WallAnimationTask(int stepIndex, Object source) {
        // Arity 0: the step is run through Function0.invoke with no arguments.
        super(0);
        this.stepIndex = stepIndex;
        this.source = source;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Steps 0 and 2 go through runAnimation, which branches on the same index again; step 1 is
        // handled here and does not call runAnimation.
        switch(this.stepIndex) {
            case 0:
                try {
                    this.runAnimation();
                    return kotlin.Unit.INSTANCE;
                } catch (WallFirstStepException e) {
                    // A failing step 0 returns null rather than Unit.INSTANCE, so a Kotlin caller
                    // expecting Unit receives null.
                    return null;
                }
            case 1: {
                CardViewHolder holder = (CardViewHolder) this.source;
                try {
                    CardViewHolder.continueWallAnimation(holder);
                } catch (WallSecondStepException e) {
                    // this step still completes normally
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                try {
                    this.runAnimation();
                    return kotlin.Unit.INSTANCE;
                } catch (WallThirdStepException e) {
                    // Step 2 fails the same way as step 0, returning null instead of
                    // Unit.INSTANCE.
                    return null;
                }
            default:
                // throw null raises a NullPointerException for an unhandled index.
                throw null;
        }
    }

    /**
     * Integer.parseInt("0") is 0, so every test on it takes its else branch, and the counters set
     * in those branches are nonzero, so the next test takes its first branch. The comments below
     * follow that path.
     */
    public final void runAnimation() {
        int stepIndex = this.stepIndex;
        // Stays 3 on the traced path of step 0 because the later else branch does not change it,
        // so the edge's end is read from the wall's height.
        int endFlow = 3;
        String endKey = "0";
        // Reset to 9 in step 2 and to 15 in step 0 before it is tested, so both of those tests
        // pass.
        int messageFlow = 5;
        int cardSeed = 1;
        if (stepIndex != 0) {
            if (stepIndex != 1) {
                if (stepIndex != 2) {
                    throw null;
                }
                // Step 2: the children of the holder's big card are animated one by one.
                CardViewHolder holder = (CardViewHolder) source;
                CardBig card;
                if (Integer.parseInt("0") != 0) {
                    card = null;
                } else {
                    card = holder.getCardBig();
                    // The seed only feeds the modulo test that picks the starting text of the
                    // null-check message.
                    cardSeed = StringHelper.seed();
                }
                String cardMessage;
                if (cardSeed * 4 % cardSeed != 0) {
                    cardMessage = StringHelper.decode("", 85);
                } else {
                    cardMessage = "";
                }
                String cardKey;
                if (Integer.parseInt("0") != 0) {
                    cardKey = "0";
                } else {
                    cardMessage = StringHelper.decode(cardMessage, 3);
                    cardKey = "0";
                    messageFlow = 9;
                }
                kotlin.sequences.Sequence children;
                if (messageFlow != 0) {
                    // Throws if the holder's big card is null, before any child is read or
                    // animated.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(card, cardMessage);
                    children = ViewGroupKt.getChildren(card);
                    cardKey = "0";
                } else {
                    children = null;
                }
                // cardKey is "0" here, so the loop walks the children that StringHelper.filter
                // keeps under CardListFilter.INSTANCE rather than all of them.
                for (Iterator iterator = (Integer.parseInt(cardKey) == 0 ? StringHelper.filter(children, CardListFilter.INSTANCE) : children).iterator(); iterator.hasNext();) {
                    Object next = iterator.next();
                    int viewFlow;
                    View view;
                    if (Integer.parseInt("0") != 0) {
                        viewFlow = 15;
                        view = null;
                    } else {
                        view = (View) next;
                        viewFlow = 2;
                    }
                    // viewFlow is 2 on this path, so the child itself is passed; each gets a
                    // duration from toMillis(25) with the other arguments fixed.
                    AnimationUtils.animateView(viewFlow != 0 ? view : null, AnimationUtils.toMillis(25), null, null, 0.0F, false, false,
                            null, 94);
                }
                return;
            }
            // Index 1 branch: the same hand-off to continueWallAnimation as invoke's case 1.
            CardViewHolder holder = (CardViewHolder) source;
            try {
                CardViewHolder.continueWallAnimation(holder);
            } catch (WallSecondStepException e) {
                // this step still completes normally
            }
            return;
        }
        // Step 0 begins: the holder's wall is fetched here and checked for null before it is
        // hidden.
        CardViewHolder holder = (CardViewHolder) source;
        int wallSeed;
        MaskableFrameLayout wall;
        if (Integer.parseInt("0") != 0) {
            wallSeed = 1;
            wall = null;
        } else {
            wall = holder.getWall();
            wallSeed = StringHelper.seed();
        }
        String wallMessage;
        if (wallSeed * 4 % wallSeed != 0) {
            wallMessage = StringHelper.decode("", 73);
        } else {
            wallMessage = "";
        }
        int hideCheck = Integer.parseInt("0");
        String durationKey = "";
        String hideKey;
        int hideFlow;
        if (hideCheck != 0) {
            hideKey = "0";
            hideFlow = 8;
        } else {
            wallMessage = StringHelper.decode(wallMessage, 9);
            hideFlow = 14;
            hideKey = "0";
        }
        int hideStep;
        if (hideFlow != 0) {
            // Throws if the holder has no wall, before anything is hidden or animated.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wall, wallMessage);
            hideKey = "0";
            hideStep = 0;
        } else {
            hideStep = hideFlow + 5;
            wall = null;
        }
        int moveFlow;
        CardViewHolder nextHolder;
        if (Integer.parseInt(hideKey) != 0) {
            moveFlow = hideStep + 15;
            nextHolder = null;
        } else {
            // The wall is made invisible before its move is started further down.
            ViewUtils.setVisible(wall, false);
            nextHolder = (CardViewHolder) source;
            moveFlow = hideStep + 2;
        }
        int moveSeed;
        MaskableFrameLayout movingWall;
        if (moveFlow != 0) {
            // The wall is read from the holder again; this is the view given to the first
            // animateMove.
            movingWall = nextHolder.getWall();
            moveSeed = StringHelper.seed();
        } else {
            moveSeed = 1;
            movingWall = null;
        }
        String movingWallMessage;
        if (moveSeed * 2 % moveSeed != 0) {
            movingWallMessage = StringHelper.decodeWithKey(112, "");
        } else {
            movingWallMessage = "";
        }
        String moveKey;
        int heightFlow;
        if (Integer.parseInt("0") != 0) {
            moveKey = "0";
            heightFlow = 8;
        } else {
            movingWallMessage = StringHelper.decode(movingWallMessage, 22);
            moveKey = "0";
            heightFlow = 4;
        }
        WallAnimationTask self;
        int moveStep;
        if (heightFlow != 0) {
            // Same null check on the wall fetched a second time, so both reads must find a wall.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(movingWall, movingWallMessage);
            self = this;
            moveKey = "0";
            moveStep = 0;
        } else {
            moveStep = heightFlow + 13;
            self = null;
            movingWall = null;
        }
        int rootHeight;
        if (Integer.parseInt(moveKey) != 0) {
            moveStep += 12;
            rootHeight = 1;
        } else {
            // The root layout's height becomes the wall's start: with a root 1000 tall, moveFrom
            // is 1000.
            rootHeight = ((CardViewHolder) self.source).getRootLayout().getHeight();
            moveStep += 7;
            moveKey = "0";
        }
        Integer moveFrom;
        WallAnimationTask task;
        if (moveStep != 0) {
            moveFrom = rootHeight;
            moveKey = "0";
            moveStep = 0;
            task = this;
        } else {
            moveStep += 7;
            task = null;
            moveFrom = null;
        }
        int moveTarget;
        if (Integer.parseInt(moveKey) != 0) {
            moveStep += 12;
            moveTarget = 1;
        } else {
            // The end position also starts from the root height and is reduced below by the
            // rarities container's and the wall's heights.
            moveTarget = ((CardViewHolder) task.source).getRootLayout().getHeight();
            moveStep += 12;
            moveKey = "0";
        }
        View edge;
        if (moveStep != 0) {
            // The rarities container is read here only to measure it; the view moved in the second
            // animation is read again later.
            edge = ((CardViewHolder) source).getRaritiesContainer();
            moveKey = "0";
        } else {
            edge = null;
        }
        int edgeSeed;
        int edgeDivisor;
        View checkedEdge;
        if (Integer.parseInt(moveKey) != 0) {
            edgeSeed = 1;
            edgeDivisor = 1;
            checkedEdge = null;
        } else {
            edgeSeed = StringHelper.seed();
            checkedEdge = edge;
            edgeDivisor = edgeSeed;
        }
        String edgeMessage;
        if (edgeSeed * 5 % edgeDivisor != 0) {
            edgeMessage = StringHelper.decode("", 42);
        } else {
            edgeMessage = "";
        }
        String edgeKey;
        int edgeFlow;
        if (Integer.parseInt("0") != 0) {
            edgeKey = "0";
            edgeFlow = 8;
        } else {
            edgeMessage = StringHelper.decode(edgeMessage, 81);
            edgeFlow = 5;
            edgeKey = "0";
        }
        int edgeStep;
        if (edgeFlow != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedEdge, edgeMessage);
            // Example: a root 1000 tall and a rarities container 100 tall leave moveTarget at 900.
            moveTarget -= edge.getHeight();
            edgeKey = "0";
            edgeStep = 0;
        } else {
            edgeStep = edgeFlow + 5;
        }
        int wallStep;
        MaskableFrameLayout wallToMeasure;
        if (Integer.parseInt(edgeKey) != 0) {
            wallStep = edgeStep + 13;
            wallToMeasure = null;
        } else {
            // The wall is read once more to take its height off the end position.
            wallToMeasure = ((CardViewHolder) source).getWall();
            wallStep = edgeStep + 3;
        }
        int wallHeightSeed;
        MaskableFrameLayout checkedWall;
        int wallHeightDivisor;
        if (wallStep != 0) {
            wallHeightSeed = StringHelper.seed();
            checkedWall = wallToMeasure;
            wallHeightDivisor = wallHeightSeed;
        } else {
            checkedWall = null;
            wallHeightSeed = 1;
            wallHeightDivisor = 1;
        }
        String wallHeightMessage;
        if (wallHeightSeed * 4 % wallHeightDivisor == 0) {
            wallHeightMessage = "";
        } else {
            wallHeightMessage = StringHelper.decodeWithKey(93,
                    "");
        }
        String animKey;
        int animStep;
        if (Integer.parseInt("0") != 0) {
            animKey = "0";
            animStep = 13;
        } else {
            wallHeightMessage = StringHelper.decode(wallHeightMessage, 51);
            animKey = "0";
            animStep = 6;
        }
        if (animStep != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedWall, wallHeightMessage);
            // With a wall 300 tall the end drops to 600, so the wall is animated from 1000 to 600.
            moveTarget -= wallToMeasure.getHeight();
            animKey = "0";
            animStep = 0;
        } else {
            animStep += 4;
        }
        Integer moveTo;
        int durationMillis;
        if (Integer.parseInt(animKey) != 0) {
            animStep += 12;
            moveTo = null;
            durationMillis = 0;
        } else {
            moveTo = moveTarget;
            animStep += 14;
            // 60 goes through AnimationUtils.toMillis to give the wall's move its duration.
            durationMillis = 60;
            animKey = "0";
        }
        Long moveDuration;
        if (animStep != 0) {
            moveDuration = AnimationUtils.toMillis(durationMillis);
            animKey = "0";
            animStep = 0;
        } else {
            animStep += 10;
            moveDuration = null;
        }
        LinearInterpolator moveInterpolator;
        if (Integer.parseInt(animKey) != 0) {
            animStep += 12;
            moveInterpolator = null;
        } else {
            // A new LinearInterpolator per call gives the wall's move a constant rate.
            moveInterpolator = new LinearInterpolator();
            animStep += 12;
            animKey = "0";
        }
        int edgeAnimStep;
        int moveFlag;
        // animStep is 12 at this test, so moveFlag is 0 and the interpolator is kept.
        if (animStep != 0) {
            animKey = "0";
            edgeAnimStep = 0;
            moveFlag = 0;
        } else {
            edgeAnimStep = animStep + 15;
            moveInterpolator = null;
            moveFlag = 1;
        }
        if (Integer.parseInt(animKey) != 0) {
            edgeAnimStep += 7;
        } else {
            // First animation: the wall from moveFrom to moveTo, with the toMillis(60) duration,
            // the linear interpolator and flag 0.
            AnimationUtils.animateMove(movingWall, moveFrom, moveTo, moveDuration, null, moveInterpolator, moveFlag, null, 104);
            edgeAnimStep += 8;
            animKey = "0";
        }
        View movingEdge;
        if (edgeAnimStep != 0) {
            // The rarities container is read again; this is the view given to the second
            // animateMove.
            movingEdge = ((CardViewHolder) source).getRaritiesContainer();
            animKey = "0";
        } else {
            movingEdge = null;
        }
        View checkedMovingEdge;
        int edgeStartSeed;
        int edgeStartDivisor;
        if (Integer.parseInt(animKey) != 0) {
            checkedMovingEdge = null;
            edgeStartSeed = 1;
            edgeStartDivisor = 1;
        } else {
            edgeStartSeed = StringHelper.seed();
            edgeStartDivisor = edgeStartSeed;
            checkedMovingEdge = movingEdge;
        }
        String edgeStartMessage;
        if (edgeStartSeed * 4 % edgeStartDivisor == 0) {
            edgeStartMessage = "";
        } else {
            edgeStartMessage = StringHelper.decodeWithKey(45, "");
        }
        String edgeStartKey;
        int edgeStartFlow;
        if (Integer.parseInt("0") != 0) {
            edgeStartKey = "0";
            edgeStartFlow = 9;
        } else {
            edgeStartMessage = StringHelper.decode(edgeStartMessage, 429);
            edgeStartFlow = 3;
            edgeStartKey = "0";
        }
        CardViewHolder edgeHolder;
        if (edgeStartFlow != 0) {
            // Throws if the rarities container is missing; by this point the wall's move has
            // already been started.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedMovingEdge, edgeStartMessage);
            edgeHolder = (CardViewHolder) source;
            edgeStartKey = "0";
        } else {
            edgeHolder = null;
        }
        View edgeView;
        View measuredEdge;
        int edgeHeightSeed;
        if (Integer.parseInt(edgeStartKey) != 0) {
            edgeView = null;
            measuredEdge = null;
            edgeHeightSeed = 1;
        } else {
            // The container is read a third time, only to take its height for the start position.
            edgeView = edgeHolder.getRaritiesContainer();
            edgeHeightSeed = StringHelper.seed();
            measuredEdge = edgeView;
        }
        String edgeHeightMessage;
        if (edgeHeightSeed * 5 % edgeHeightSeed != 0) {
            edgeHeightMessage = StringHelper.decodeWithKey(21, "");
        } else {
            edgeHeightMessage = "";
        }
        String edgeHeightKey;
        if (Integer.parseInt("0") != 0) {
            edgeHeightKey = "0";
        } else {
            edgeHeightMessage = StringHelper.decode(edgeHeightMessage, 3);
            messageFlow = 15;
            edgeHeightKey = "0";
        }
        int edgeStart;
        int startStep;
        if (messageFlow != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edgeView, edgeHeightMessage);
            // The edge starts at minus its own height: with a container 100 tall, edgeFrom is
            // -100.
            edgeStart = -measuredEdge.getHeight();
            edgeHeightKey = "0";
            startStep = 0;
        } else {
            startStep = messageFlow + 14;
            edgeStart = 1;
        }
        WallAnimationTask owner;
        Integer edgeFrom;
        if (Integer.parseInt(edgeHeightKey) != 0) {
            startStep += 7;
            owner = null;
            edgeFrom = null;
        } else {
            edgeFrom = edgeStart;
            startStep += 11;
            edgeHeightKey = "0";
            owner = this;
        }
        FrameLayout targetWall;
        FrameLayout measuredWall;
        if (startStep != 0) {
            // owner is this, so this reads the same holder's wall, whose height becomes the edge's
            // end.
            targetWall = ((CardViewHolder) owner.source).getWall();
            measuredWall = targetWall;
            edgeHeightKey = "0";
        } else {
            targetWall = null;
            measuredWall = null;
        }
        int endSeed;
        int endDivisor;
        int endFactor;
        if (Integer.parseInt(edgeHeightKey) != 0) {
            endSeed = 1;
            endDivisor = 1;
            endFactor = 1;
        } else {
            endSeed = StringHelper.seed();
            endFactor = 2;
            endDivisor = endSeed;
        }
        String wallEndMessage;
        if (endSeed * endFactor % endDivisor == 0) {
            wallEndMessage = "";
        } else {
            wallEndMessage = StringHelper.decode("", 120);
        }
        String wallEndKey;
        if (Integer.parseInt("0") != 0) {
            wallEndKey = "0";
            endFlow = 6;
        } else {
            wallEndMessage = StringHelper.decode(wallEndMessage, 13);
            wallEndKey = "0";
        }
        int endStep;
        Integer edgeTo;
        if (endFlow != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetWall, wallEndMessage);
            // With a wall 300 tall, edgeTo is 300, so the edge runs from -100 to 300 while the
            // wall runs from 1000 to 600.
            edgeTo = measuredWall.getHeight();
            wallEndKey = "0";
            endStep = 0;
        } else {
            endStep = endFlow + 14;
            edgeTo = null;
        }
        long edgeMillis;
        if (Integer.parseInt(wallEndKey) != 0) {
            endStep += 15;
            edgeMillis = 0L;
            durationKey = wallEndKey;
            edgeTo = null;
        } else {
            // The same toMillis(60) as the wall's move, so both moves get the same duration.
            edgeMillis = AnimationUtils.toMillis(60);
            endStep += 6;
        }
        Long edgeDuration;
        if (endStep != 0) {
            edgeDuration = edgeMillis;
            endStep = 0;
        } else {
            endStep += 7;
            edgeDuration = null;
            endKey = durationKey;
        }
        LinearInterpolator edgeInterpolator;
        if (Integer.parseInt(endKey) != 0) {
            endStep += 11;
            edgeInterpolator = null;
        } else {
            edgeInterpolator = new LinearInterpolator();
            endStep += 2;
        }
        int edgeFlag;
        // endStep is 2 at this test, so edgeFlag is 0 and the interpolator is kept, as for the
        // wall.
        if (endStep != 0) {
            edgeFlag = 0;
        } else {
            edgeInterpolator = null;
            edgeFlag = 1;
        }
        // Second animation: the rarities container from edgeFrom to edgeTo. It is started right
        // after the wall's move, and this method does not wait for either to finish.
        AnimationUtils.animateMove(movingEdge, edgeFrom, edgeTo, edgeDuration, null, edgeInterpolator, edgeFlag, null, 104);
    }
}
