package app.ordering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.Filter

/**
 * The filter sheet's tag panel: a row of pill chips (SelectableChip's FilterChip), each tag's image
 * and title, framed while selected; a tap reports the tag through [onSelect].
 */
@Composable
fun SelectorPanelTags(tags: List<Filter>, onSelect: (Filter) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(tags, key = { it.id }) { tag ->
            FilterChip(Modifier, tag.image.orEmpty(), tag.title, tag.selected) { onSelect(tag) }
        }
    }
}
