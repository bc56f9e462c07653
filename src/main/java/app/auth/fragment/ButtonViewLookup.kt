/*
 * A zero-argument function object that, on each call, looks up one of four views in the owner's
 * content view, picking which one by the kind number fixed at construction.
 */
package app.auth.fragment

import com.calsato.calsato21.fragments.DraftFragment as PlayerRepository
import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ButtonViewLookup(
    private val kind: Int,
    private val owner: PlayerRepository
) : Lambda<View?>(0), Function0<View?> {

    /**
     * Kinds 0 to 3 select the bench, dotd, field background and play views. Any other kind throws
     * NullPointerException. A view that is not found comes back as null.
     */
    override fun invoke(): View? = when (kind) {
        0 -> owner.getContentView().findViewById(com.calsato.calsato21.R.id.benchButton)
        1 -> owner.getContentView().findViewById(com.calsato.calsato21.R.id.dotdButton)
        2 -> owner.getContentView().findViewById(com.calsato.calsato21.R.id.fieldBackground)
        3 -> owner.getContentView().findViewById(com.calsato.calsato21.R.id.playButton)
        else -> throw NullPointerException()
    }
}
