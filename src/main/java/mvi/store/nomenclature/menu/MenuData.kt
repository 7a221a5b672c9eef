/*
 * Menu state that holds the loaded categories and the products of each category, keyed by category
 * id.
 */
package mvi.store.nomenclature.menu

import menu2.MenuCategory

data class MenuData(val categories: List<MenuCategory>, val products: Map<String, Any>) :
    MenuStore.State {

    override fun toString() = "Data(categories=$categories, products=$products)"
}
