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
import app.R
import components.HorizontalDivider
import model.BirthdayField
import theme.getPrimaryColor
import theme.getTertiaryColor

/**
 * Draws one row per entry of ingredients, in list order; entries of selectedIngredients that are
 * absent from ingredients are never shown.
 */
@Composable
fun IngredientPicker(
    title: String,
    ingredients: List<BirthdayField>,
    selectedIngredients: List<BirthdayField>,
    onRemoveIngredient: (BirthdayField) -> Unit,
    onAddIngredient: (BirthdayField) -> Unit
) {
    // Only horizontal padding here, since the title and each row add their own 6dp vertical
    // padding.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 6.dp),
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.f,
            style = MaterialTheme.typography.j,
        )
        // Selection is matched by id rather than object equality, so a selected copy with other
        // field values still counts as selected.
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
                val selectedIngredient = selectedIngredients.find { it.id == ingredient.id }

                // Determine color and decoration for name
                val nameColor = if (selectedIngredient != null) {
                    // A selected name uses the tertiary colour and decoration d; an unselected one
                    // uses the primary colour with no decoration.
                    MaterialTheme.colorScheme.getTertiaryColor()
                } else {
                    MaterialTheme.colorScheme.getPrimaryColor()
                }
                val nameDecoration = if (selectedIngredient != null) TextDecoration.d else null

                Text(
                    text = ingredient.name,
                    color = nameColor,
                    fontWeight = FontWeight.e,
                    textDecoration = nameDecoration,
                    style = MaterialTheme.typography.k
                )
                // A selected row shows "+" wired to onAddIngredient, while an unselected row shows
                // the close icon wired to onRemoveIngredient.
                if (selectedIngredient != null) {
                    val accentColor = MaterialTheme.colorScheme.f

                    Text(
                        text = "+",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .clickable {
                                onAddIngredient(ingredient)
                            },
                        color = accentColor,
                        fontWeight = FontWeight.e,
                        style = MaterialTheme.typography.f
                    )
                } else {
                    val accentColor = MaterialTheme.colorScheme.f

                    // The empty contentDescription gives the icon no spoken label.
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
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }

}
