/*
 * Renders the menu search: a query field bound to the component's query, a clear button, an
 * optional filters button, an error line and a tappable product list. Edits go to updateQuery and
 * a row tap goes to setSelectedItem. The component's state comes back through subscribed values,
 * which recompose the screen. Results, the error and the filters exist only when the component is
 * a SearchComponentImpl. A local flag swaps the whole screen for the filters sheet until that
 * sheet's callback clears it.
 */
package search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ordering.ui.SearchFilters
import app.search2.SearchComponentImpl
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The menu's search sheet, as SearchComponentContent draws it: the query field, the filters
 * button, and the found products (a tap opens the product's screen).
 */
object SearchScreens {

    @JvmStatic
    fun searchScreen(component: SearchComponent, composer: Composer, changed: Int) {
        // Runs SearchScreen in the caller's composer with changed flags of 0, so the caller's
        // changed value is not passed on.
        val screen: @Composable () -> Unit = { SearchScreen(component) }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
fun SearchScreen(component: SearchComponent) {
    val query = component.queryState.subscribeAsState().value
    // resultsState is read here only for its texts: the field placeholder, the clear button, the
    // filters button and the error line.
    val strings = component.resultsState
    // Any other SearchComponent leaves model, filters and filterModel null: the list is empty and
    // neither the filters button nor the error line appears.
    val impl = component as? SearchComponentImpl
    val model = impl?.state?.subscribeAsState()?.value
    val filters = impl?.filters
    val filterModel = filters?.filterState?.collectAsState()?.value
    // The filters' results stand for the list while a filter is selected and its search has
    // ended (a choice: the typed query's results otherwise).
    val filtered = filterModel != null && filterModel.searchIsEnd &&
        (!filterModel.selectedTags.isNullOrEmpty() || !filterModel.selectedIngredients.isNullOrEmpty())
    // filterModel!! holds because filtered can only be true when filterModel is non-null.
    val products = if (filtered) filterModel!!.searchResult else model?.searchResult.orEmpty()

    // The filters button opens the filters sheet (app.ordering.ui.SearchFilters: the tags, the
    // ingredients, what they find) in the sheet's place; its buttons come back here.
    var showFilters by remember(component) { mutableStateOf(false) }
    // Returning early draws only the filters sheet. showFilters is remembered per component, so a
    // new component starts on the search view.
    if (filters != null && showFilters) {
        SearchFilters(filters) { showFilters = false }
        return
    }

    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field shows queryState's value, so typed text appears only once updateQuery
            // feeds it back.
            TextField(
                value = query,
                onValueChange = component::updateQuery,
                placeholder = { Text(strings.title) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = component::clearSearch) { Text(strings.dismissButton) }
        }
        // The chips only decide whether the filters button shows: for example, no tags and two
        // ingredients give two chips, so the button appears.
        val chips = filterModel?.tags.orEmpty() + filterModel?.ingredients.orEmpty()
        if (filters != null && chips.isNotEmpty()) {
            TextButton(onClick = { showFilters = true }, Modifier.padding(horizontal = 8.dp)) { Text(strings.filters) }
        }
        // The error stays hidden while filter results are shown, since those do not come from
        // model.
        if (model?.error != null && !filtered) {
            Text(strings.errorPlaceholder, Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // Ids must be distinct within the list, because LazyColumn rejects duplicate keys.
            items(products, key = { it.id }) { product ->
                Row(
                    Modifier.fillMaxWidth()
                        .clickable { component.setSelectedItem(product.apiType, product.id) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(product.name, style = MaterialTheme.typography.bodyLarge)
                        // Null and empty parts are dropped: category "Pizza" with subCategory ""
                        // shows "Pizza", and with "Hot" it shows "Pizza / Hot".
                        val category = listOfNotNull(product.category, product.subCategory).filter { it.isNotEmpty() }
                        if (category.isNotEmpty()) {
                            Text(category.joinToString(" / "), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    product.price?.let { Text(it) }
                }
            }
        }
    }
}
