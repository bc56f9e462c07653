/*
 * Invoking it runs CardListFragment.performQuickSell on the held fragment.
 */
package app.auth.fragment

class QuickSellAction(private val sellHandler: CardListFragment) :
    Function0<Unit> {

    override fun invoke() {
        CardListFragment.performQuickSell(sellHandler)
    }
}
