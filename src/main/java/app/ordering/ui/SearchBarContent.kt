/*
 * Renders a search sheet with a query field, a close icon and a list of product cards read from
 * the component's results state. Each edit is kept in local Compose state and its plain text is
 * passed to the component's search. The close icon empties both the local field and the
 * component's search, because the component does not own the field text.
 */
package app.ordering.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ordering.R
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import catalog.ProductCard
import components.SearchField
import theme.iconColor

@Composable
fun SearchBar(
    component: SearchComponent
) {
    // Reading the collected value subscribes this composable, so every emitted result recomposes
    // the list.
    val state = component.getResultsState().collectAsState().value
    // Text and cursor live only here; remember keeps them across recompositions but not after
    // SearchBar leaves composition.
    var queryField by remember { mutableStateOf(TextFieldValue()) }

    // The column is capped at 90% of the height and scrolls as one, so the field row scrolls away
    // with long result lists.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f).verticalScroll(rememberScrollState()).padding(bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchField(
                textFieldValue = queryField,
                placeholderText = component.getQueryState().searchText,
                onTextChange = { queryField = it; component.search(it.text) },
                isError = false
            )

            // Resetting the field before clearSearch keeps the shown text and the results in step.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp, end = 16.dp, bottom = 16.dp)
                    .clickable { queryField = TextFieldValue(); component.clearSearch() }
                    .size(24.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    tint = MaterialTheme.colorScheme.iconColor
                )
            }
        }

        // Nothing is listed until the state's text is longer than two characters. With "ab" the
        // area is blank; with "abc" and no matches the error placeholder is shown; with matches
        // there is one card per item.
        if (state.searchResult.isEmpty() && state.searchText.length > 2) {
            sectionTitle(component.getQueryState().errorPlaceholder)
        } else if (state.searchText.length > 2) {
            // A tapped card passes false and its id to setSelectedItem.
            state.searchResult.forEach { item ->
               ProductCard(item.id, item.name, item.price, onClick = {component.setSelectedItem(false,item.id)}, item.composition, item.category, item.subCategory)
            }
        }
        // Takes the keyboard inset as padding, so the last card can scroll above an open keyboard.
        Spacer(Modifier.imePadding())
    }


}
