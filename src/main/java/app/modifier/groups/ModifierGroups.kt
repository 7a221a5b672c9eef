/*
 * Draws the modifier picker's groups: it picks the groups to show by tab, then puts each group's
 * bold name above one ModifierRow per modifier. Each row gets that modifier's count from its
 * group's own part of the selection, and the group's limit.
 */
package app.modifier.groups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.modifier.ModifierRow
import model.modifier.UIModifier
import model.modifier.UIModifiersGroup

/**
 * Modifier groups under their names, each modifier a row with its count in [selection] (counted
 * within its own group). When [selectedTab] names a group only that group is drawn.
 */
@Composable
fun ModifierGroups(
    groups: List<UIModifiersGroup>,
    selection: Map<UIModifier, Int>,
    onAdd: (UIModifier) -> Unit,
    onRemove: (UIModifier) -> Unit,
    inStopListLabel: String,
    selectedTab: String,
) {
    // When no group has the tab's name, every group is drawn: with groups A and B, tab "B" draws
    // only B, while "" or an unknown name draws both.
    val shown = groups.filter { it.name == selectedTab }.ifEmpty { groups }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        shown.forEach { group ->
            Text(
                text = group.name.orEmpty(),
                modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Counts are looked up only in this group's part of the selection, so a modifier
            // without an entry gets 0. A null ingredientsMax is passed on as 0.
            val groupSelection = selection.filterKeys { it.groupId == group.id }
            group.modifiers.forEach { modifier ->
                ModifierRow(modifier, groupSelection.getOrDefault(modifier, 0), group.ingredientsMax ?: 0, inStopListLabel, onRemove, onAdd)
            }
        }
    }
}
