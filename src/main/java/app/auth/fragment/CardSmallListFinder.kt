/*
 * Builds a list of three CardSmall views from the owning MainMenuFragment's root view, with the id
 * given at construction choosing which set of three. Each case makes three resource names by
 * appending 1, 2 and 3 to a prefix from StringHelper. It turns each name into an id with
 * ResourceUtils.getResourceId, calls findViewById, and adds the results in order to a list of
 * capacity three. Cases 0 and 1 differ only in the StringHelper keys and in the sense of the seed
 * test. The owner must be a MainMenuFragment with its rootView set, and any id other than 0 or 1
 * throws NullPointerException.
 */
package app.auth.fragment

import android.view.View
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import com.calsato.calsato21.customViews.CardSmall
import kotlin.jvm.internal.Lambda

class CardSmallListFinder(private val id: Int, private val owner: Any) : Lambda<List<CardSmall?>?>(0),
    Function0<List<CardSmall?>?> {

    /**
     * The returned list has one entry per name, in the order 1, 2, 3. An entry is null when
     * findViewById finds no CardSmall for that resource id.
     */
    override fun invoke(): List<CardSmall?> {
        return when (id) {
            0 -> {
                // Resource names are a decoded prefix followed by the numbers 1 to 3
                val names = (0 until 3).map { index ->
                    val builder = if (Integer.parseInt("0") != 0) null else StringBuilder()
                    // The seed goes into the modulus test on the next line, which picks either an
                    // empty prefix or a decodeWithKey result. Because the test uses seed as the
                    // divisor, a seed of 0 throws ArithmeticException.
                    val seed = StringHelper.seed()
                    var prefix = if (4 * seed % seed != 0) StringHelper.decodeWithKey(38, "") else ""
                    if (Integer.parseInt("0") == 0) {
                        // The chosen prefix is passed through StringHelper.decode with key 132
                        // here; case 1 uses key 6.
                        prefix = StringHelper.decode(prefix, 132)
                    }
                    builder!!.append(prefix)
                    // The index is offset by one, so index 0 yields the prefix followed by "1" and
                    // index 2 yields the prefix followed by "3".
                    if (Integer.parseInt("0") != 0) null else builder.append(index + 1).toString()
                }
                val sizeCheck = if (Integer.parseInt("0") != 0) 7 else 2
                // The capacity of 3 matches the three names, so the list never grows while it is
                // filled.
                val cards: MutableList<CardSmall?>? = if (sizeCheck == 0) null else ArrayList(3)
                for (name in names) {
                    val finder = if (Integer.parseInt("0") != 0) null else this
                    // The owner is cast on every pass, so an owner that is not a MainMenuFragment
                    // fails with ClassCastException before any view is added.
                    val view: View = (finder!!.owner as MainMenuFragment).rootView
                    // The id is resolved by name at run time, so a name with no matching resource
                    // reaches findViewById with whatever id ResourceUtils returns for it.
                    val resourceId = ResourceUtils.getResourceId(name)
                    cards!!.add(if (Integer.parseInt("0") != 0) null else view.findViewById<CardSmall>(resourceId))
                }
                // The list is returned as built, with null slots kept rather than filtered out.
                cards!!
            }
            // Works like case 0, but the prefix comes from decodeWithKey with key 112 and decode
            // with key 6. The empty prefix is picked when the modulus test gives zero, which is
            // the reverse of case 0.
            1 -> {
                // Resource names are a decoded prefix followed by the numbers 1 to 3
                val names = (0 until 3).map { index ->
                    val builder = if (Integer.parseInt("0") != 0) null else StringBuilder()
                    val seed = StringHelper.seed()
                    var prefix = if (2 * seed % seed == 0) "" else StringHelper.decodeWithKey(112, "")
                    if (Integer.parseInt("0") == 0) {
                        prefix = StringHelper.decode(prefix, 6)
                    }
                    builder!!.append(prefix)
                    if (Integer.parseInt("0") != 0) null else builder.append(index + 1).toString()
                }
                // Whichever value is picked, it is non-zero, so the list below is created.
                val sizeCheck = if (Integer.parseInt("0") == 0) 13 else 14
                val cards: MutableList<CardSmall?>? = if (sizeCheck == 0) null else ArrayList(3)
                for (name in names) {
                    val finder = if (Integer.parseInt("0") != 0) null else this
                    val view: View = (finder!!.owner as MainMenuFragment).rootView
                    val resourceId = ResourceUtils.getResourceId(name)
                    // findViewById is typed to CardSmall, so each found view is added without a
                    // separate cast.
                    cards!!.add(if (Integer.parseInt("0") != 0) null else view.findViewById<CardSmall>(resourceId))
                }
                cards!!
            }
            else -> throw NullPointerException()
        }
    }
}
