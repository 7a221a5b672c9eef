/*
 * Keeps an observable search query and fixed result texts, with calls to change the query, select
 * an item or clear.
 */
package arora.multiplatform.components.application.menu.component.menu.search

import com.arkivanov.decompose.value.Value
import feature.localization.menu.SearchLocalization

interface SearchComponent {

    val queryState: Value<String>

    val resultsState: SearchLocalization

    fun updateQuery(query: String)

    fun setSelectedItem(
        index: Int,
        value: String
    )

    fun clearSearch()

}
