/*
 * Turns a filter click into a call on the search filters component. Click type 0 applies the
 * filter, and any other value removes it.
 */
package app.ordering.ui

import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import app.catalog.Filter

class FilterClickHandler(
    private val component: SearchFiltersComponent,
    private val onClickType: Int
) : (Filter) -> Unit {
    override fun invoke(filter: Filter) {
       when(onClickType) {
           0 -> {
               component.applyFilter(filter)
           }

           else -> {
               component.removeFilter(filter)
           }
       }
    }

}
