package app.profile.data

import app.filters.state.SelectionState
import com.calsato.calsato21.helpers.sbc.`SBCHelper$submit$3$NullPointerException` as SubmitNullPointerException
import w5.m.a.b_2
import w5.m.b.f

object MatchesTypeFilter : f(1), b_2<Progress, Boolean> {

        override fun c(p1: Progress): Boolean? {
            try {
                return p1.number == SelectionState.number
            } catch (e33: SubmitNullPointerException) {
            }
            return null
        }
    }
