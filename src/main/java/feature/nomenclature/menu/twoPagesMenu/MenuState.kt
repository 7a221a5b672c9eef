/*
 * Data state of the two-page menu, holding the built category tree.
 */
package feature.nomenclature.menu.twoPagesMenu

import menu.TwoPagesMenuCategory

data class MenuState(
    val menu: ArrayList<TwoPagesMenuCategory>?
) : TwoPagesMenuStore.State {
    override fun toString() = "Data(menu=$menu)"
}
