/*
 * Draws a group selector and, when the selected group has more than one option, a tab row of its
 * options. Each row's clicks reach onOptionChange through an OptionChangeHandler: mode 0 for
 * groups and mode 1 for options inside the group.
 */
package app.option.select

import model.modifier.UIOption
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.composables.ChoiceGroup
import app.ui.composables.TabRow

@Composable
fun OptionSelectorBar(
    map: Map<String, List<UIOption>>,
    onOptionChange: (UIOption) -> Unit,
    component: UIOption,
    modifier: Modifier
) {
    val keysList = map.keys.toList()
    val selectedKey = component.relatedKey
    // This is -1 when relatedKey is not a key of map.
    val selectedIndex = keysList.indexOf(selectedKey)
    
    Column(modifier = modifier) {
        ChoiceGroup(
            selectedIndex = selectedIndex,
            items = keysList,
            onClick = remember(map, component, onOptionChange) {
                OptionChangeHandler(0, map, component, onOptionChange)
            }::invoke,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        
        // This throws if the selected key has no entry in map.
        val subList = map[selectedKey]!!
        // A single option needs no tabs; an empty list still shows a tab row.
        if (subList.size != 1) {
            val tabModifier = Modifier.padding(bottom = 16.dp)
            // This is -1 when the component is not in its own group.
            val currentTabIndex = subList.indexOf(component)
            val tabItems = map[selectedKey]!!
            
            TabRow(
                modifier = tabModifier,
                selectedIndex = currentTabIndex,
                tabs = tabItems,
                onClick = remember(map, component, onOptionChange) {
                    OptionChangeHandler(1, map, component, onOptionChange)
                }::invoke,
                containerColor = Color.Transparent
            )
        }
    }
}
