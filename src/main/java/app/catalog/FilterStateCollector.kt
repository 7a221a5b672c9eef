/*
 * Turns each incoming store state into a Model UI state and passes it to the downstream collector.
 * The mode given at construction picks the path: 0 expects a single filters-store state, and any
 * other value expects a triple of search, page-menu and filters states. Selected ingredients and
 * tags are read from providers.filtersState at emit time, not taken from the incoming value. Any
 * state outside the known variants raises ApiException.
 */
package app.catalog

import androidx.privacysandbox.ads.adservices.java.internal.a_2
import app.holder.ApiException
import configuration.Configuration2
import app.pagemenu.SinglePageMenuCategory
import app.search2.Product2
import feature.nomenclature.menu.pageMenu.store.Data
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.filters.FiltersData
import feature.nomenclature.search.store.filters.FiltersErrorState
import feature.nomenclature.search.store.filters.FiltersIdle
import feature.nomenclature.search.store.search.SearchErrorState
import feature.nomenclature.search.store.search.SearchIdle
import feature.nomenclature.search.store.search.SearchResultsState
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.FlowCollector
import products.SearchItem

/**
 * Строит SearchState (UI-состояние каталога/поиска) из потоков состояний.
 *
 *  mode == 0 -> режим фильтров (AvailableFiltersStore.State)
 *  иначе     -> режим поиска (Triple<SearchStore.State, SinglePageMenuStore.State, AvailableFiltersStore.State>)
 */
class FilterStateCollector(
    private val downstream: FlowCollector<Model>,
    private val providers: SearchFiltersComponentImpl,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The cast in each branch throws ClassCastException if the value's type does not match the
     * mode chosen at construction.
     */
    override suspend fun emit(value: Any?) {
        if (mode == 0) emitFilters(value) else emitSearch(value)
    }

    private suspend fun emitFilters(value: Any?) {
        val state = value as AvailableFiltersStore.State
        val localization = providers.searchLocalization
        // Only FiltersIdle sets loading to true. An error yields a Model with just localization
        // and loading false.
        val ui = when (state) {
            is FiltersData -> Model(
                ingredients = mapIngredients(state.ingredients, selectedIngredients()),
                tags = tagsFor(state),
                localization = localization,
                loading = false,
            )
            is FiltersErrorState -> Model(localization = localization, loading = false)
            FiltersIdle -> Model(localization = localization, loading = true)
            else -> throw ApiException()
        }
        downstream.emit(ui)
    }

    private suspend fun emitSearch(value: Any?) {
        // The unchecked cast to Triple only checks that the value is a Triple. A mismatched
        // element type fails later, in the when checks or at the point of use.
        val (searchState, pageMenuState, filtersState) =
            value as Triple<SearchStore.State, SinglePageMenuStore.State, AvailableFiltersStore.State>

        if (searchState is SearchResultsState) {
            // The product list depends on the search store's state read at this moment, not on the
            // destructured searchState. If the store has since moved to error or idle, an empty
            // list is shown even though searchState carries results.
            val currentSearch = providers.searchStoreLazy.value.state.value
            val products: List<Product2> = when {
                currentSearch is SearchErrorState || currentSearch == SearchIdle -> emptyList()
                currentSearch is SearchResultsState -> mapSearchItems(searchState.searchItems, pageMenuState)
                else -> throw ApiException()
            }
            // This branch takes localization from translations.search, while the error and idle
            // branches use providers.searchLocalization.
            val localization = providers.localizationProvider.translations.search
            downstream.emit(
                Model(
                    ingredients = ingredientsFor(filtersState),
                    tags = tagsFor(filtersState),
                    selectedTags = selectedTags() ?: emptyList(),
                    selectedIngredients = selectedIngredients() ?: emptyList(),
                    localization = localization,
                    searchResult = products,
                    searchIsEnd = true,
                    loading = false,
                )
            )
        } else if (searchState is SearchErrorState) {
            // A search error drops filters, tags and selections and shows an empty, finished
            // result list.
            downstream.emit(
                Model(
                    localization = providers.searchLocalization,
                    searchResult = emptyList(),
                    searchIsEnd = true,
                    loading = false,
                )
            )
        } else {
            // The only remaining allowed case is SearchIdle. It shows the filters with loading
            // true and searchIsEnd false.
            if (searchState != SearchIdle) throw ApiException()
            downstream.emit(
                Model(
                    ingredients = ingredientsFor(filtersState),
                    tags = tagsFor(filtersState),
                    selectedTags = selectedTags() ?: emptyList(),
                    selectedIngredients = selectedIngredients() ?: emptyList(),
                    localization = providers.searchLocalization,
                    searchIsEnd = false,
                    loading = true,
                )
            )
        }
    }

    private fun mapSearchItems(items: Iterable<SearchItem>, pageMenu: SinglePageMenuStore.State): List<Product2> {
        // If the page menu is not Data, every product gets empty category and subcategory names.
        val menu = pageMenu as? Data
        val localization = providers.localizationProvider.translations
        return items.map { item ->
            // Первая категория меню (и подкатегория), в которой встречается товар
            val pair = (menu?.menu as Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?>?)?.entries
                ?.filter { (key, value) -> key.id == item.categoryId || value?.any { sub -> sub.id == item.categoryId } == true }
                ?.map { (key, value) -> Pair(key, value?.firstOrNull { sub -> sub.id == item.categoryId }) }
                ?.firstOrNull()
            val price = item.price
            // A non-zero, non-null price wins; otherwise fallbackPrice is used. For example, price
            // 250.0 shows 250.0, while a null or 0.0 price with fallbackPrice 300.0 shows 300.0.
            val shownPrice = if (item.price != 0.0 && price != null) price else item.fallbackPrice
            // Three outcomes follow. A shown price of 0.0 gives a null label. A real item price is
            // formatted alone. A fallback price is passed with the currency sign and a space
            // separator.
            val str = when {
                shownPrice == 0.0 -> null
                price != null && price != 0.0 -> localization.formatPriceSuffixed(shownPrice!!)
                else -> {
                    val currency = localization.menu.currencySign
                    a_2.p(currency, " ", localization.formatPriceSuffixed(shownPrice!!))
                }
            }
            // A missing image becomes an empty string, not null.
            val image = item.image?.webpUrl() ?: ""
            Product2(
                id = item.id,
                name = item.name,
                apiType = item.apiType,
                price = str,
                image = image,
                composition = item.composition,
                category = pair?.first?.name ?: "",
                subCategory = pair?.second?.name ?: "",
            )
        }
    }

    /**
     * Null tags give a null list. A tag is its own id and title (the filters store holds the
     * names). It counts as selected only when a selected filter has the same id.
     */
    private fun mapIngredients(tags: List<String?>?, selected: List<Filter>?): List<Filter>? =
        tags?.map { tag ->
            Filter(
                id = tag ?: "",
                title = tag ?: "",
                image = null,
                selected = selected?.any { f -> f.id == tag } == true,
            )
        }

    /**
     * A sticker is its own id and title (the filters store holds the names, with no image).
     */
    private fun mapStickers(stickers: List<String>?, selected: List<Filter>?): List<Filter>? {
        // Null stickers give a null list, and an empty list stays empty.
        return stickers?.map { sticker ->
            Filter(
                id = sticker,
                image = null,
                title = sticker,
                selected = selected?.any { f -> f.id == sticker } == true,
            )
        }
    }

    /**
     * Error and idle yield empty lists, so only FiltersData with null ingredients can produce
     * null.
     */
    private fun ingredientsFor(state: AvailableFiltersStore.State): List<Filter>? = when (state) {
        is FiltersData -> mapIngredients(state.ingredients, selectedIngredients())
        is FiltersErrorState -> emptyList()
        FiltersIdle -> emptyList()
        else -> throw ApiException()
    }

    /**
     * Stickers show only when the config's menu tag filter flag is on. With it off, FiltersData
     * still yields an empty list.
     */
    private fun tagsFor(state: AvailableFiltersStore.State): List<Filter>? = when (state) {
        is FiltersData -> if (stickersEnabled()) mapStickers(state.stickers, selectedTags()) else emptyList()
        is FiltersErrorState -> emptyList()
        FiltersIdle -> emptyList()
        else -> throw ApiException()
    }

    private fun stickersEnabled(): Boolean {
        // The configuration is read afresh on each call and cast to Configuration2, so a flag
        // change takes effect on the next emission.
        val config = providers.configurationProviderLazy.value.config.value as Configuration2
        return config.menu.enableMenuTagFilter
    }

    /**
     * Both selection readers return whatever filtersState holds now, possibly null. The search
     * branches turn null into an empty list, while filter mapping treats null as nothing selected.
     */
    private fun selectedIngredients(): List<Filter>? = providers.filtersState.value.selectedIngredients
    private fun selectedTags(): List<Filter>? = providers.filtersState.value.selectedTags
}
