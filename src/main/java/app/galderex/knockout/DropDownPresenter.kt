/*
 * Both functions only forward to the menu's `show`, which ignores a menu that is already open.
 */
package app.galderex.knockout

/** Shows a screen's drop-down menu (AppGlobals.popups() / popupPresenter()). */
object DropDownPresenter {
    fun present(menu: CardListFilter) = menu.show()

    fun show(menu: CardListFilter) = menu.show()
}
