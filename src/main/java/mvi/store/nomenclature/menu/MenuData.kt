package mvi.store.nomenclature.menu

/**
 * Products are keyed by category id, matching GetCategoryItems.
 */
data class MenuData(val categories: List<Any>, val products: Map<String, Any>) :
    MenuStore.State {

    override fun toString() = "Data(categories=$categories, products=$products)"
}
