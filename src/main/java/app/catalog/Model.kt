package app.catalog

import feature.localization.menu.SearchLocalization

/**
 * Null filter lists are not yet loaded; FilterToggle throws if the list it edits is still null.
 */
data class Model(
    val ingredients: List<Filter>? = null,
    val tags: List<Filter>? = null,
    val selectedTags: List<Filter>? = null,
    val selectedIngredients: List<Filter>? = null,
    val localization: SearchLocalization,
    val searchResult: List<Product> = listOf(),
    val searchIsEnd: Boolean = false,
    val loading: Boolean
)
