/*
 * Draws a collapsible filter group between two dividers: a title with an arrow toggle, then, while
 * expanded, the filters laid out two per row as checkbox and label pairs. Expansion lives in
 * remembered local state that starts open, so each section collapses on its own. Selection is not
 * held here. Ticking a box only forwards the Filter to onSelect, and the box and label follow
 * option.selected from the list passed in. So the caller must recompose with an updated list for a
 * tick to show.
 */
package app.ordering.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.catalog.Filter
import theme.primaryTextColor
import theme.secondaryTextColor
import app.components.SectionDivider
import pro.arora.mobile.multiplatform.R

@Composable
fun filterSection(
    title: String,
    list: List<Filter>?,
    onSelect: (Filter) -> Unit,
) {
    // remember keeps the flag across recompositions of this call but not once the section leaves
    // composition; it then reopens expanded.
    var isExpanded by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionDivider(modifier = Modifier.padding(bottom = 16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.primaryTextColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Toggles the options below; the arrow flips while they are shown
            Icon(
                painter = painterResource(R.drawable.ic_filter_section_arrow),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (isExpanded) 180f else 0f)
                    .clickable { isExpanded = !isExpanded },
                tint = MaterialTheme.colorScheme.primaryTextColor()
            )
        }
        // Collapsing removes the option rows from composition instead of hiding them. A null list
        // draws nothing between the dividers, just as when collapsed.
        if (isExpanded) {
            // chunked(2) pairs the filters per row: five filters give rows of 2, 2 and 1. The lone
            // last one is the only weighted child in its row, so it gets the full width.
            list?.chunked(2)?.forEach { options ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    options.forEach { option ->
                        Row(
                            Modifier
                                .padding(vertical = 8.dp)
                                .weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The new boolean from onCheckedChange is ignored, and the option
                            // itself is passed on, so onSelect alone decides what a tick means.
                            // The box changes only when option.selected does.
                            Checkbox(
                                checked = option.selected,
                                onCheckedChange = {
                                    onSelect(option)
                                },
                                modifier = Modifier.size(16.dp),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = MaterialTheme.colorScheme.primary,
                                    uncheckedColor = MaterialTheme.colorScheme.secondaryTextColor()
                                )
                            )
                            Text(
                                option.title,
                                color = if (option.selected) {
                                    MaterialTheme.colorScheme.primaryTextColor()
                                } else {
                                    MaterialTheme.colorScheme.secondaryTextColor()
                                },
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }
        // Drawn whether or not the section is expanded, so a collapsed section still shows both
        // dividers around its title.
        SectionDivider(modifier = Modifier.padding(top = 16.dp))
    }
}
