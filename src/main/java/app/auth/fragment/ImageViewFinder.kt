/*
 * Looks up one ImageView of the owning MainMenuFragment, with the constructor id selecting which
 * one. Ids 0 to 9 follow the alphabetical order of the resource names, from achievementsBadge to
 * sbcNewSign, so callers must pass the exact index for the view they want. Each branch casts the
 * owner, searches rootView and returns the result of findViewById. That result is null when the
 * view is missing or when the one exception type caught in that branch is thrown. Any other
 * exception, such as a ClassCastException from a wrong owner, propagates. An id outside 0 to 9
 * throws NullPointerException.
 */
package app.auth.fragment

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.AchievementsBadgeArrayOutOfBoundsException
import com.calsato.calsato21.fragments.AchievementsNewSignIOException
import com.calsato.calsato21.fragments.BackgroundImageException
import com.calsato.calsato21.fragments.DraftDotdTimerIconParseException
import com.calsato.calsato21.fragments.FreePackNewSignException
import com.calsato.calsato21.fragments.FreePackPotdTimerIconNullPointerException
import com.calsato.calsato21.fragments.LatestPlayersNewSignException
import com.calsato.calsato21.fragments.ObjectivesNewSignArrayOutOfBoundsException
import com.calsato.calsato21.fragments.PacksNewSignArrayOutOfBoundsException
import com.calsato.calsato21.fragments.SbcNewSignException
import kotlin.jvm.internal.Lambda

class ImageViewFinder(private val id: Int, private val owner: Any) : Lambda<ImageView?>(0),
    Function0<ImageView?> {

    /**
     * The return type is nullable because both a missing view and a caught exception yield null.
     */
    override fun invoke(): ImageView? {
        return when (id) {
            // Id 0 is the achievements badge. Only AchievementsBadgeArrayOutOfBoundsException is
            // turned into null here.
            0 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.achievementsBadge)
                } catch (e: AchievementsBadgeArrayOutOfBoundsException) {
                    null
                }
            }
            // Id 1 is the achievements new sign.
            1 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.achievementsNewSign)
                } catch (e: AchievementsNewSignIOException) {
                    null
                }
            }
            // Id 2 is the background image. Unlike its neighbours it is not a badge or a sign, but
            // it is handled the same way.
            2 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.backgroundImage)
                } catch (e: BackgroundImageException) {
                    null
                }
            }
            // Id 3 is the draft timer icon. Only DraftDotdTimerIconParseException is caught.
            3 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.draftDotdTimerIcon)
                } catch (e: DraftDotdTimerIconParseException) {
                    null
                }
            }
            // Id 4 is the free pack new sign.
            4 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.freePackNewSign)
                } catch (e: FreePackNewSignException) {
                    null
                }
            }
            // Id 5 is the free pack timer icon. Its catch targets
            // FreePackPotdTimerIconNullPointerException, not the platform NullPointerException.
            5 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.freePackPotdTimerIcon)
                } catch (e: FreePackPotdTimerIconNullPointerException) {
                    null
                }
            }
            // Id 6 is the latest players new sign.
            6 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.latestPlayersNewSign)
                } catch (e: LatestPlayersNewSignException) {
                    null
                }
            }
            // Id 7 is the objectives new sign.
            7 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.objectivesNewSign)
                } catch (e: ObjectivesNewSignArrayOutOfBoundsException) {
                    null
                }
            }
            // Id 8 is the packs new sign.
            8 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.packsNewSign)
                } catch (e: PacksNewSignArrayOutOfBoundsException) {
                    null
                }
            }
            // Id 9 is the last valid id. Any larger value goes to the throwing else branch.
            9 -> {
                val fragment = owner as MainMenuFragment
                try {
                    fragment.rootView.findViewById<ImageView>(R.id.sbcNewSign)
                } catch (e: SbcNewSignException) {
                    null
                }
            }
            else -> throw NullPointerException()
        }
    }
}
