/*
 * Resolves one LottieAnimationView from the owner fragment's root view, chosen by the kind given
 * at construction. The findViewById lookup is repeated on each invocation. A caught lookup
 * exception or a missing view yields null, while an unknown kind throws.
 */
package app.galderex.match

import com.airbnb.lottie.LottieAnimationView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.galdeRex.LottieCountdownLookupException
import com.calsato.calsato21.fragments.galdeRex.LottieGoalLookupException
import com.calsato.calsato21.fragments.galdeRex.LottieScoringChanceLookupException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Looks up one of the match screen's Lottie animation views, chosen by kind
class LottieViewFinder(
    private val kind: Int,
    private val owner: GaldeRexMatchFragment
) : Lambda<LottieAnimationView?>(0), Function0<LottieAnimationView?> {

    override fun invoke(): LottieAnimationView? {
        var view: LottieAnimationView? = null
        
        // 0 is lottieCountdown, 1 is lottieGoal and 2 is lottieScoringChance. A negative kind or
        // one of 3 or more reaches the else branch and throws NullPointerException.
        when(this.kind) {
            0 -> {
                try { view = this.owner.getRootView().findViewById<LottieAnimationView>(R.id.lottieCountdown) } catch (e: LottieCountdownLookupException) { }
            }
            1 -> {
                try { view = this.owner.getRootView().findViewById<LottieAnimationView>(R.id.lottieGoal) } catch (e: LottieGoalLookupException) { }
            }
            2 -> {
                try { view = this.owner.getRootView().findViewById<LottieAnimationView>(R.id.lottieScoringChance) } catch (e: LottieScoringChanceLookupException) { }
            }
            else -> throw NullPointerException()
        }
        // Each branch catches only its own exception type, so any other exception from getRootView
        // or findViewById passes up to the caller.
        return view
    }
}
