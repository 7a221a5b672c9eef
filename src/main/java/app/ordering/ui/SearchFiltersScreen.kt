/*
 * Shows a filter sheet built from the component's filter model: tags, ingredients and, once a
 * search has ended, either the found products or an error title. A two-button bar sits over the
 * bottom of the sheet. Tag and ingredient taps go through FilterClickHandler, and card taps go to
 * selectFilterOption. Both buttons only call onDismiss, and the second is enabled only while a tag
 * or ingredient is selected.
 */
package app.ordering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import catalog.ProductCard
import components.AppButton
import app.catalog.Model
import theme.buttonSecondary

@Composable
fun SearchFilters(component: SearchFiltersComponent, onDismiss: () -> Unit) {
    // Every new Model from the flow redraws the whole sheet, including the second button's enabled
    // state.
    val filterState: Model = component.filterState.collectAsState().value

    Box(
        modifier = Modifier.fillMaxHeight(0.9f).fillMaxWidth(1f)
            .background(MaterialTheme.colorScheme.surface),
    ) {

        // The 80 dp bottom padding keeps the last item clear of the action bar, which the Box
        // draws over this column.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 80.dp)) {
            // A null or empty tag list skips the panel, and the !! below depends on this check.
            if (filterState.tags?.isNotEmpty() == true) {
                // A tapped tag (and ingredient below) is selected, or deselected when it was
                // (FilterClickHandler's kinds 0 and 1).
                SelectorPanelTags(filterState.tags!!, { FilterClickHandler(component, if (it.selected) 1 else 0)(it) })
            }
            val ingredients = filterState.ingredients
            val localization = filterState.localization

            // A missing ingredient list and an empty one both skip the section, including its
            // header.
            if (!ingredients.isNullOrEmpty()) {
                filterSection(localization.ingredientsSearch, ingredients, { FilterClickHandler(component, if (it.selected) 1 else 0)(it) })
            }

            // Gating on searchIsEnd means an empty list during a running search shows nothing
            // rather than the error title.
            if (filterState.searchIsEnd) {
                if (filterState.searchResult.isEmpty()) {
                    sectionTitle(localization.errorPlaceholder)
                } else {
                    // Each card sends its item's apiType along with the id, so the component
                    // learns what kind of item was chosen.
                    filterState.searchResult.forEach { item ->
                        ProductCard(item.id, item.name, item.price, onClick = {component.selectFilterOption(item.apiType, item.id)}, item.composition, item.category, item.subCategory)
                    }
                }
            }
        }

        // Action bar pinned to the bottom of the sheet
        Row(modifier = Modifier.background(MaterialTheme.colorScheme.surface).padding(16.dp).align(Alignment.BottomCenter)) {
            // Because both buttons use weight(1f), they split the row evenly with an 8 dp gap on
            // each side of the middle.
            AppButton(
                modifier = Modifier.padding(end = 8.dp).height(48.dp).fillMaxWidth().weight(1f),
                onClick = {onDismiss()},
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.buttonSecondary)
            ) {
                Text(filterState.localization.dismissButton)
            }
            AppButton(
                modifier = Modifier.padding(start = 8.dp).height(48.dp).fillMaxWidth().weight(1f),
                // The selection is searched as it changes; this closes the filters so that the search
                // sheet lists the products found (a choice: the component filters no menu itself).
                onClick = {onDismiss()},
                text = filterState.localization.searchInMenu,
                enabled = !filterState.selectedTags.isNullOrEmpty() || !filterState.selectedIngredients.isNullOrEmpty()
            )
        }

    }


}
