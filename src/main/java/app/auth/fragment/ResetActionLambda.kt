/*
 * No-argument callback that builds a destination string with StringHelper's decoding helpers and
 * passes the result to navigateTo.
 */
package app.auth.fragment

import app.base.FragmentNavigator.navigateTo

import kotlin.jvm.internal.Lambda

import app.ui.packopener.StringHelper

class ResetActionLambda: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val r = StringHelper.randomOneToSeventyFive()
        val s = if (r * 2 % r == 0) "" else StringHelper.xorDecode(38, "")
        navigateTo(StringHelper.decodeWithKey(s, -62))
    }

}
