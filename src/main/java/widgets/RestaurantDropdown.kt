package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.di11.Restaurant

/**
 * A read-only field labelled [label] showing the selected restaurant's name; a tap opens the menu
 * of [values], and choosing one calls [onSelect] with it.
 */
@Composable
fun RestaurantDropdown(
    label: String,
    modifier: Modifier = Modifier,
    values: List<Restaurant>,
    selectedItem: Restaurant?,
    onSelect: (Restaurant) -> Unit,
) = OptionDropdown(label, values, selectedItem, { it.name }, modifier, onSelect)

/** A read-only field showing [selected]'s title; a tap opens the list of [values] to pick from. */
@Composable
fun <T> OptionDropdown(
    label: String,
    values: List<T>,
    selected: T?,
    title: (T) -> String,
    modifier: Modifier = Modifier,
    onSelect: (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = selected?.let(title).orEmpty(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(label) },
        )
        // Over the field, so a tap anywhere on it opens the menu.
        Box(Modifier.matchParentSize().clickable { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            values.forEach { value ->
                DropdownMenuItem(
                    text = { Text(title(value)) },
                    onClick = {
                        expanded = false
                        onSelect(value)
                    },
                )
            }
        }
    }
}
