/*
 * Drives the opener's timed phases as extension functions on AnimationUtils and StringHelper, each
 * fading CardViewHolder's views. animateCoverClose runs first. For a walkout, animateRating and
 * then nine steps follow, each step scheduling the next through nextWalkoutStep 450 ms apart, with
 * step 7 handing over to WallAnimationTask and step 9 to HideWalkoutAction. animateTopCardArea and
 * continuePackOpening bring up the top card and flip in the small cards, ending with
 * PackRevealAction. Every delay goes through FragmentNavigator.runDelayed.
 */
package app.ui.packopener

import app.animation.AnimationUtils
import app.base.FragmentNavigator
import app.view.ViewUtils
import unnamed.FlareAnimationAction
import unnamed.LottiePlayAction
import unnamed.WallAnimationTask
import unnamed.WalkoutAnimationTask as WalkoutDarkStep

// The pack opener's phases (the original PackOpenerFragment_Animations.kt and PackOpenerFragment_Walkout.kt),
// in the forms their callers use: AnimationUtils.animateRating(fragment), StringHelper.animateIntro(fragment), ...

/** The cover comes off the pack. */
fun AnimationUtils.animateCoverClose(fragment: CardViewHolder) {
    // Cover image i fades over 400 − 40 × i ms (400, 360, down to 200 ms for the sixth), so
    // higher-index images finish first.
    fragment.coverImages.forEachIndexed { i, image ->
        fadeOut(image, CardViewHolder.PhaseTimes.coverClose - 40 * i)
    }
    fadeOut(fragment.packImage, CardViewHolder.PhaseTimes.coverClose)
    // The background and back mask are hidden only in the end callback, after the fade completes.
    fadeOut(fragment.backgroundView, CardViewHolder.PhaseTimes.coverClose) {
        ViewUtils.setHidden(fragment.backgroundView, true)
        ViewUtils.setHidden(fragment.backMaskFrame, true)
    }
}

/** The walkout of a high-rated or special top card: nation, position, club, name, then the card. */
fun AnimationUtils.animateRating(fragment: CardViewHolder) {
    // WalkoutMaskTask runs before every walkout view is zeroed; then the backdrop and its cover
    // fade in over 450 ms.
    WalkoutMaskTask(fragment).invoke()
    fragment.hideWalkoutViews()
    fadeIn(fragment.getRootView(), CardViewHolder.PhaseTimes.walkoutStep)
    fadeIn(fragment.getOverlayImage(), CardViewHolder.PhaseTimes.walkoutStep)
    // Step 1 runs 450 ms later, and each step schedules the next, so step 7 starts 3150 ms after
    // this call.
    nextWalkoutStep(fragment, 1)
}

/** The top card comes up, then the rest of the pack. */
fun AnimationUtils.animateTopCardArea(fragment: CardViewHolder) {
    fragment.animating = false
    ViewUtils.setScale(fragment.cardBig, 1f)
    fadeIn(fragment.getTopCardView(), CardViewHolder.PhaseTimes.startDelay)
    // Kind 2 is the pop-in described at CardViewHolder.animateCard.
    FlareAnimationAction(2, fragment).invoke()
    // The small cards start 600 ms later, twice the start delay.
    FragmentNavigator.runDelayed(CardViewHolder.PhaseTimes.startDelay * 2) { continuePackOpening(fragment) }
}

/** The rest of the pack flips in, one small card after another; then the buttons. */
fun AnimationUtils.continuePackOpening(fragment: CardViewHolder) {
    fragment.animating = false
    // The top card area is faded in here as well, so callers that come straight here, such as
    // CardViewHolder.nextWalkoutStep, still show it.
    fadeIn(fragment.getTopCardView(), CardViewHolder.PhaseTimes.startDelay)
    ViewUtils.setHidden(fragment.skipButton, true)
    // The flip-in count is the cards after the top one, capped at the nine slots and floored at
    // zero: 12 cards give 9, 1 card gives 0, and an empty list's −1 becomes 0.
    val rest = (fragment.cards.size - 1).coerceIn(0, fragment.smallCards.size)
    for (i in 0 until rest) {
        FragmentNavigator.runDelayed(CardViewHolder.PhaseTimes.reveal * i) {
            fragment.smallCards[i].alpha = 1f
            // RevealCardTask gets the mirrored index: the first card shown passes 8, and the ninth
            // passes 0.
            RevealCardTask(fragment, fragment.smallCards.size - 1 - i).invoke()
        }
    }
    // The reveal comes 400 ms after the last flip's slot; with 4 small cards, that is 250 × 4 +
    // 400 = 1400 ms.
    FragmentNavigator.runDelayed(CardViewHolder.PhaseTimes.reveal * rest + 400, PackRevealAction(fragment))
}

fun AnimationUtils.exitPackOpener(fragment: CardViewHolder, animated: Boolean) = fragment.exitPackOpener(animated)

internal fun nextWalkoutStep(fragment: CardViewHolder, kind: Int) {
    // Every walkout step waits 450 ms; kind picks which WalkoutAnimationTask runs.
    FragmentNavigator.runDelayed(CardViewHolder.PhaseTimes.walkoutStep, WalkoutAnimationTask(kind, fragment))
}

// The walkout's steps, run in turn by WalkoutAnimationTask(1..9)

/** 1: the floor and the light come up. */
fun StringHelper.animateIntro(fragment: CardViewHolder) {
    AnimationUtils.fadeIn(fragment.getBottomImage(), CardViewHolder.PhaseTimes.walkoutStep)
    AnimationUtils.fadeIn(fragment.getGlowView(), CardViewHolder.PhaseTimes.walkoutStep)
    // FlareAnimationAction kind 0 starts with the floor and glow fades.
    FlareAnimationAction(0, fragment).invoke()
    nextWalkoutStep(fragment, 2)
}

/** 2: the card's nation. */
fun StringHelper.setupViews(fragment: CardViewHolder) {
    // The flag copies the nation drawable from cardBig, so cardBig must already show the top card;
    // the club image is zeroed so only the flag shows until step 4.
    fragment.getFlagImage().setImageDrawable(fragment.cardBig.nation.drawable)
    fragment.getFlagImage().alpha = 1f
    fragment.getClubImage().alpha = 0f
    AnimationUtils.fadeIn(fragment.getFrontView(), CardViewHolder.PhaseTimes.walkoutStep)
    nextWalkoutStep(fragment, 3)
}

/** 3: the card's position. */
fun StringHelper.applyPackLayout(fragment: CardViewHolder) {
    // The solid label first shows the position; step 6 overwrites it with the name.
    fragment.walkoutNameSolid.text = fragment.cardBig.position.text
    AnimationUtils.fadeIn(fragment.getWalkoutView(), CardViewHolder.PhaseTimes.walkoutStep)
    nextWalkoutStep(fragment, 4)
}

/** 4: the card's club. */
fun StringHelper.revealCard(fragment: CardViewHolder) {
    fragment.getClubImage().setImageDrawable(fragment.cardBig.club.drawable)
    // The flag and club images share one spot and crossfade over 450 ms.
    AnimationUtils.fadeOut(fragment.getFlagImage(), CardViewHolder.PhaseTimes.walkoutStep)
    AnimationUtils.fadeIn(fragment.getClubImage(), CardViewHolder.PhaseTimes.walkoutStep)
    nextWalkoutStep(fragment, 5)
}

/** 5: the lights over nation, club and position. */
fun StringHelper.playNationSequence(fragment: CardViewHolder) {
    // Lottie views that were not found are skipped; each found one gets LottiePlayAction kinds 0
    // and 1.
    fragment.lotties.filterNotNull().forEach { lottie ->
        LottiePlayAction(0, lottie).invoke()
        LottiePlayAction(1, lottie).invoke()
    }
    WalkoutAnimator(fragment).animateViews()
    nextWalkoutStep(fragment, 6)
}

/** 6: the player's name. */
fun StringHelper.playRevealSequence(fragment: CardViewHolder) {
    val name = fragment.cardBig.name.text
    fragment.walkoutNameSolid.text = name
    // Outline labels that were not found are skipped.
    fragment.walkoutNames.forEach { it?.text = name }
    AnimationUtils.fadeOut(fragment.getFrontView(), CardViewHolder.PhaseTimes.walkoutStep)
    nextWalkoutStep(fragment, 7)
}

/** 7: the wall slides in over the card's details, then the card comes up (the wall's last step goes on). */
fun StringHelper.applyAnimationState(fragment: CardViewHolder) {
    AnimationUtils.fadeOut(fragment.getWalkoutView(), CardViewHolder.PhaseTimes.walkoutStep)
    AnimationUtils.fadeIn(fragment.maskFrame, CardViewHolder.PhaseTimes.walkoutStep)
    AnimationUtils.fadeIn(fragment.getTopCardView(), CardViewHolder.PhaseTimes.walkoutStep)
    // There is no nextWalkoutStep here: WallAnimationTask(1) runs after 450 ms and, through
    // CardViewHolder.continueWallAnimation, schedules step 8.
    WallAnimationTask(0, fragment).invoke()
    WallAnimationTask(2, fragment).invoke()
    WalkoutDarkStep(0, fragment).invoke()
    FragmentNavigator.runDelayed(CardViewHolder.PhaseTimes.walkoutStep, WallAnimationTask(1, fragment))
}

/** 8: the light sweeps over the card, which can now be tapped. */
fun StringHelper.animateRating(fragment: CardViewHolder) {
    WalkoutAnimationTask(0, fragment).invoke()
    nextWalkoutStep(fragment, 9)
}

/** 9: the walkout clears; the pack goes on (HideWalkoutAction). */
fun StringHelper.animateArgb(fragment: CardViewHolder) {
    WalkoutDarkStep(1, fragment).invoke()
    // hideWalkoutViews zeroes the walkout before HideWalkoutAction moves the pack on.
    fragment.hideWalkoutViews()
    FlareAnimationAction(1, fragment).invoke()
    HideWalkoutAction(fragment).invoke()
}
