package arora.multiplatform.components.application.menu.component.menu.search.filters

import app.catalog.Filter
import com.arkivanov.decompose.value.Value

/**
 * Search filters exposed as an observable list that apply, remove and reset change.
 */
interface SearchFiltersComponent {

    val filterState: Value<List<Filter>>

    /**
     * Chooses an option value for the filter at the given index.
     */
    fun selectFilterOption(
        index: Int,
        value: String,
    )

    fun applyFilter(filter: Filter)

    fun removeFilter(filter: Filter)

    fun resetFilters()

}
