/*
 * Renders a titled list of removable ingredients, with one row per entry and a divider after each
 * row. Each row looks up its entry in selectedIngredients by modifierId. A match strikes the name
 * through in the tertiary colour and shows a "+" that passes the ingredient to onAddIngredient. No
 * match shows a close icon that passes it to onRemoveIngredient. The composable holds no state of
 * its own, so callers must update selectedIngredients in their callbacks for a row to change.
 */
package ingredients

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import androidx.compose.material3.HorizontalDivider
import app.ingredient.RemovableIngredient
import theme.getPrimaryColor
import theme.getTertiaryColor

@Composable
fun IngredientPicker(
    title: String,
    ingredients: List<RemovableIngredient>,
    selectedIngredients: List<RemovableIngredient>,
    onRemoveIngredient: (RemovableIngredient) -> Unit,
    onAddIngredient: (RemovableIngredient) -> Unit
) {
    // The 16dp horizontal padding applies to the title and to every row alike.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 6.dp),
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )
        // An empty ingredients list leaves only the title; each row's fixed 46dp height includes
        // its 6dp vertical padding, leaving 34dp for content.
        ingredients.forEach { ingredient ->
            Row(
                modifier = Modifier
                    .height(46.dp)
                    .fillMaxWidth(1f)
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Check if the ingredient is already selected
                val selectedIngredient = selectedIngredients.find { it.modifierId == ingredient.modifierId }

                // Determine color and decoration for name
                val nameColor = if (selectedIngredient != null) {
                    // A selected name uses the tertiary colour and is struck through; an unselected
                    // one uses the primary colour with no decoration.
                    MaterialTheme.colorScheme.getTertiaryColor()
                } else {
                    MaterialTheme.colorScheme.getPrimaryColor()
                }
                // Only whether a match exists is used, so if several selected entries share the
                // modifierId, the first one found is enough.
                val nameDecoration = if (selectedIngredient != null) TextDecoration.LineThrough else null

                Text(
                    text = ingredient.title,
                    color = nameColor,
                    fontWeight = FontWeight.Normal,
                    textDecoration = nameDecoration,
                    style = MaterialTheme.typography.bodyMedium
                )
                // A selected row offers the "+" action and an unselected row the close icon; both
                // use the secondary colour.
                if (selectedIngredient != null) {
                    val accentColor = MaterialTheme.colorScheme.secondary

                    Text(
                        text = "+",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .clickable {
                                // Passes the row's entry from ingredients, not the matched
                                // selected entry, which may be a different object with the same
                                // modifierId.
                                onAddIngredient(ingredient)
                            },
                        color = accentColor,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.headlineSmall
                    )
                } else {
                    val accentColor = MaterialTheme.colorScheme.secondary

                    Icon(
                        painter = painterResource(R.drawable.ic_close_24),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onRemoveIngredient(ingredient) },
                        tint = accentColor
                    )

                }
            }
            // The divider follows every row, including the last, and sits outside the Row, so it
            // spans the column's width inside its padding.
            HorizontalDivider()
        }
    }

}
