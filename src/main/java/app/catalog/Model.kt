/*
 * Search screen state: loaded tags and ingredients, their selected subsets, localization, product
 * results with an end flag, and loading. The selected lists mirror the flags in the full lists,
 * and restart clears both together while keeping localization and loading.
 */
package app.catalog

import app.search2.Product2
import feature.localization.menu.SearchLocalization

data class Model(
    val ingredients: List<Filter>? = null,
    val tags: List<Filter>? = null,
    val selectedTags: List<Filter>? = null,
    val selectedIngredients: List<Filter>? = null,
    val localization: SearchLocalization,
    val searchResult: List<Product2> = listOf(),
    val searchIsEnd: Boolean = false,
    val loading: Boolean
) {
    /** The filters as loaded, with nothing selected and no results (the filters' reset). */
    fun restart(): Model = copy(
        ingredients = ingredients?.map { it.copy(selected = false) },
        tags = tags?.map { it.copy(selected = false) },
        selectedTags = emptyList(),
        selectedIngredients = emptyList(),
        searchResult = listOf(),
        searchIsEnd = false,
    )
}
