/*
 * Finds one image view inside a CardListFragment's contentView, chosen by variant: 0 is the
 * background image, 1 the hold-to-preview image, and 2 the no-duplicates image. Each branch
 * returns null when its own lookup exception is thrown. findViewById also yields null when the id
 * is absent from the view tree. Any other variant throws NullPointerException, and owner must be a
 * CardListFragment or the cast throws.
 */
package app.auth.fragment

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.BackgroundImageLookupException
import com.calsato.calsato21.fragments.FatalHoldToPreviewLookupException
import com.calsato.calsato21.fragments.NoDuplicatesImageLookupException
import kotlin.jvm.internal.Lambda

/**
 * Looks up one of the fragment's image views; [variant] selects which one.
 */
class MyCardsImageFinder(
    @JvmField val variant: Int,
    @JvmField val owner: Any?
) : Lambda<ImageView?>(0), () -> ImageView? {

    override fun invoke(): ImageView? = when (variant) {
        0 -> try {
            (owner as CardListFragment).contentView.findViewById<ImageView>(R.id.backgroundImage)
        } catch (t: BackgroundImageLookupException) {
            null
        }
        1 -> try {
            (owner as CardListFragment).contentView.findViewById<ImageView>(R.id.fatalHoldToPreview)
        } catch (t: FatalHoldToPreviewLookupException) {
            null
        }
        2 -> try {
            (owner as CardListFragment).contentView.findViewById<ImageView>(R.id.noDuplicatesImage)
        } catch (t: NoDuplicatesImageLookupException) {
            null
        }
        else -> throw NullPointerException()
    }
}
