/*
 * Draws a product's single option group as a radio list, one row per option in list order. Tapping
 * the row or its radio button reports that option through onSelect; the caller holds the choice
 * and passes it back as selected.
 */
package ingredients

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.modifier.UIOption

/** The options of a product with one option group: a row each, the chosen one marked; a tap chooses. */
@Composable
fun IngredientPicker(
    options: List<UIOption>,
    selected: UIOption,
    onSelect: (UIOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        options.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(option) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Options are matched by id, not by equality, so a selected option whose other
                // fields differ from the listed copy is still marked.
                RadioButton(selected = option.id == selected.id, onClick = { onSelect(option) })
                // Weight 1 lets the name take the room the price leaves, so the price sits at the
                // row's end.
                Text(text = option.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(text = option.priceString, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
