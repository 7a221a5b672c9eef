package arora.multiplatform.components.application.menu.component.menu.search.filters

import app.catalog.Filter
import app.catalog.Model
import kotlinx.coroutines.flow.StateFlow

/**
 * Search filters (and the products their selection finds) exposed as an observable model that
 * apply, remove and reset change.
 */
interface SearchFiltersComponent {

    val filterState: StateFlow<Model>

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
