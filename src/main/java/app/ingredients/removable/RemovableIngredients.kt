package app.ingredients.removable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ingredient.RemovableIngredient

/**
 * The ingredients that may be taken out of the product: one still in is plain and a tap removes
 * it; one in [removed] is struck through and a tap puts it back.
 */
@Composable
fun RemovableIngredients(
    title: String,
    removed: List<RemovableIngredient>,
    ingredients: List<RemovableIngredient>,
    onRemove: (RemovableIngredient) -> Unit,
    onRestore: (RemovableIngredient) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
        ingredients.forEach { ingredient ->
            val isOut = ingredient in removed
            Text(
                text = ingredient.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { if (isOut) onRestore(ingredient) else onRemove(ingredient) }
                    .padding(vertical = 6.dp),
                textDecoration = if (isOut) TextDecoration.LineThrough else null,
            )
        }
    }
}
