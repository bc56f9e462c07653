/*
 * Predicate over Progress that is true when the item's number equals SelectionState.number. If the
 * comparison throws SubmitNullPointerException, the predicate returns false instead.
 */
package app.profile.data

import app.filters.state.SelectionState
import com.calsato.calsato21.helpers.sbc.`SBCHelper$submit$3$NullPointerException` as SubmitNullPointerException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object MatchesTypeFilter : Lambda<Boolean>(1), Function1<Progress, Boolean> {

        override fun invoke(p1: Progress): Boolean {
            try {
                return p1.number == SelectionState.number
            } catch (e33: SubmitNullPointerException) {
            }
            return false
        }
    }
