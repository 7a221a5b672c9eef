/*
 * Merges the search store and menu store states into one SearchState and hands each result to
 * SearchEventCollector with selector 0. combine runs again whenever either store emits, so a menu
 * update also maps the current results again. Loading and error states copy the current model and
 * change only their flags, while a results state builds a new model. Each result item is matched
 * against the loaded menu to fill its category and subcategory names.
 */
package app.search2

import app.pagemenu.SinglePageMenuCategory
import feature.nomenclature.menu.pageMenu.store.Data
import feature.nomenclature.search.store.search.SearchErrorState
import feature.nomenclature.search.store.search.SearchLoadingState
import feature.nomenclature.search.store.search.SearchResultsState
import kotlinx.coroutines.flow.combine

class SearchStateCombiner(
    private val owner: SearchComponentImpl
) {
    suspend fun collectStates() {
        combine(
            owner.searchStore.value.state,
            owner.menuStore.value.state,
        ) { result, menuState ->
            when (result) {
                // Loading keeps the current text, results and error and only sets the flag.
                SearchLoadingState -> owner.state.value.copy(
                    loading = true,
                )

                is SearchErrorState -> owner.state.value.copy(
                    error = result.message,
                    loading = false,
                )

                is SearchResultsState -> SearchState(
                    searchText = result.searchText,
                    error = null,
                    searchResult = when (result) {
                        is SearchResultsState -> result.searchItems.map { item ->
                            val category =
                                ((menuState as? Data)?.menu as Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>?)?.entries?.filter { (category, subCategories) ->
                                    category.id == item.categoryId || subCategories?.any { it.id == item.categoryId } == true
                                }?.map { (category, subCategories) ->
                                    category to subCategories?.firstOrNull { it.id == item.categoryId }
                                }?.firstOrNull()
                            // Category and subcategory come from the first menu entry whose own id
                            // or any subcategory id equals the item's categoryId; they are empty
                            // when nothing matches or the menu is not Data.
                            val strings = owner.localizationProvider.translations
                            // A null or zero price falls back to fallbackPrice, so price null with
                            // fallbackPrice 99.0 gives 99.0.
                            val price = item.price.takeIf { it != 0.0 } ?: item.fallbackPrice
                            // The image prefers the webp URL, else a fixed host prefix plus its
                            // path; a missing image gives an empty string.
                            Product2(
                                apiType = item.apiType,
                                id = item.id,
                                name = item.name,
                                price = when {
                                    // When the fallback is zero as well, the product shows no
                                    // price.
                                    price == 0.0 -> null
                                    // The item's own non-zero price is formatted bare; a fallback
                                    // price gets the currency sign and a space in front of it.
                                    item.price != 0.0 && item.price != null -> strings.formatPriceSuffixed(price!!)
                                    else -> "${strings.menu.currencySign} ${
                                        strings.formatPriceSuffixed(price!!)
                                    }"
                                },
                                image = item.image?.let { it.webpUrl() ?: "https://restaurant.example" + it.path }.orEmpty(),
                                composition = item.composition,
                                category = category?.first?.name.orEmpty(),
                                subCategory = category?.second?.name.orEmpty(),
                            )
                        }

                        else -> emptyList()
                    },
                    loading = false
                )

                // The idle store (before any search) keeps the current model.
                else -> owner.state.value
            }
        }
            .collect(SearchEventCollector(owner, 0))
    }
}
