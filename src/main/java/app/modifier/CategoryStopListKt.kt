/*
 * Renders one modifier group as a collapsible section: a header with the group name, a count badge
 * or a required marker, an optional description and an expand/collapse icon, then one ModifierItem
 * row per modifier while expanded. Selection state is not held here; counts are read from
 * selectedModifiersList and changes leave through onAddModifier and onRemoveModifier. A change of
 * showEmptyError restarts an effect that runs ShakeAnimation on a remembered Animatable, whose
 * value shifts the whole section sideways through graphicsLayer.
 */
package app.modifier

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import divider.ItemDivider
import model.modifier.UIModifier
import model.modifier.UIModifiersGroup
import theme.textPrimary
import app.theme.textSecondary

@Composable
fun CategoryStopList(inStopListLabel :String, category: UIModifiersGroup, selectedModifiersList: LinkedHashMap<UIModifier, Int>, onRemoveModifier: (UIModifier) -> Unit, onAddModifier: (UIModifier) -> Unit, showEmptyError: Boolean) {
    // Because remember has no key, this is read from category.ingredientsMax only on first
    // composition, with null becoming 0; the same value is handed to every ModifierItem.
    val maxForGroup = remember { mutableIntStateOf(category.ingredientsMax ?: 0) }
    // The section starts expanded, and both click handlers, on the whole column and on the icon
    // box, flip this one flag.
    val isOpenedGroupDescription = remember { mutableStateOf(true) }
    // The Animatable starts at 0 and is read in graphicsLayer below, so every animation frame
    // moves the section horizontally.
    val offsetAnimation = remember { mutableStateOf(Animatable(0f)) }
    
    // Keyed on showEmptyError, so the effect restarts on each change of the flag; ShakeAnimation
    // only moves anything when the new value is true.
    LaunchedEffect(showEmptyError) { ShakeAnimation(showEmptyError,offsetAnimation) }

    Column(
        modifier = Modifier
            .clickable {
                isOpenedGroupDescription.value = isOpenedGroupDescription.value.not()
            }
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .graphicsLayer(translationX = offsetAnimation.value.value)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Row(
                    modifier = Modifier.padding(bottom = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val categoryName = category.categoryName
                    // The name is shown only when it is neither null nor empty.
                    if (!categoryName.isNullOrEmpty()) {
                        Text(
                            text = categoryName,
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    // Adds up every count in the map passed in, not only those for this category's
                    // modifiers; for example, {A: 2, B: 1} gives 3.
                    val totalModifiersForGroup = selectedModifiersList.values.sumOf { it }
                    // The badge wins: the required icon appears only when the total is 0 and
                    // category.isRequired is true.
                    if (totalModifiersForGroup > 0) {
                        // Badge with the number of selected modifiers
                        Text(
                            text = totalModifiersForGroup.toString(),
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .padding(vertical = 1.dp)
                                .background(MaterialTheme.colorScheme.secondary, CircleShape)
                                .padding(horizontal = 5.dp),
                            color = MaterialTheme.colorScheme.surface,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                    } else if (category.isRequired) {
                        Icon(
                            painter = painterResource(2131230876),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 4.dp).size(20.dp),
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
                }
                val reqDescription = category.requiredDescription
                // The description is drawn only when present and is limited to 90% of the row
                // width.
                if (reqDescription != null) {
                    Text(
                        text = reqDescription,
                        modifier = Modifier.fillMaxWidth(0.9f),
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // A 24 dp circular tap target, clipped so its click ripple stays round.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable {
                        isOpenedGroupDescription.value = isOpenedGroupDescription.value.not()
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(if (isOpenedGroupDescription.value) 2131231084 else 2131230880),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.textPrimary
                )
            }
        }
        if (isOpenedGroupDescription.value) {
            // Rows exist only while expanded; each count is looked up by the UIModifier key in the
            // map, and a modifier absent from the map shows 0.
            category.modifiers.forEach {
                val selectedCount =
                    selectedModifiersList.getOrDefault(it, 0)
                ModifierItem(
                    it,
                    selectedCount,
                    maxForGroup.intValue,
                    inStopListLabel,
                    onRemoveModifier,
                    onAddModifier,
                    false
                )
            }
        }
        // The divider is drawn whether or not the group is expanded.
        ItemDivider(modifier = Modifier.padding(top = 8.dp))
    }
}
