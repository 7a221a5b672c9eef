/*
 * Renders the body of an exposed dropdown: a read-only outlined field anchored to the menu, an
 * arrow icon laid over the field's end, and a menu with one item per option. The field shows the
 * selected option's title, or nothing when none is selected. While options is null the field is
 * disabled and no menu is composed. The caller owns the expansion state: this class only reads
 * expanded and sends onSelectedItem(false) when the menu is dismissed or an item is picked.
 */
package app.checkout.ordertime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dropdown.DropdownOption
import theme.accent
import theme.primaryText
import theme.secondaryText

/**
 * Content of an ExposedDropdownMenuBox: a read-only field showing the selected option,
 * and the menu with all options once they are loaded.
 */
internal class DropdownBox(
    private val modifier: Modifier,
    private val options: ArrayList<DropdownOption>?,
    private val expanded: Boolean,
    private val onSelectedItem: (Boolean) -> Unit,
    private val selectedItem: DropdownOption?,
    private val hintInfo: String,
    private val onItemClick: (DropdownOption) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    /**
     * ExposedDropdownMenuBox calls this with its scope, which menuAnchor and ExposedDropdownMenu
     * below require.
     */
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The Box lets the trailing icon be stacked over the text field instead of being passed
        // through the field's own trailingIcon slot.
        Box(modifier = modifier.fillMaxWidth()) {
            // With no selection the value is empty, so only the hintInfo label is visible.
            val displayValue = selectedItem?.title ?: ""
            // The field is read-only and its onValueChange is a no-op, so its text changes only
            // through selectedItem. menuAnchor ties the field to the menu's position.
            OutlinedTextField(
                value = displayValue,
                onValueChange = {},
                modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(),
                enabled = options != null,
                readOnly = true,
                textStyle = TextStyle(fontSize = 14.sp, fontWeight = L0.i_2.e),
                label = { Text(hintInfo) },
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = MaterialTheme.colorScheme.primaryText,
                    disabledTextColor = MaterialTheme.colorScheme.secondaryText,
                    focusedTextColor = MaterialTheme.colorScheme.primaryText,
                    disabledBorderColor = MaterialTheme.colorScheme.secondary,
                    focusedLeadingIconColor = MaterialTheme.colorScheme.secondaryText,
                    errorBorderColor = MaterialTheme.colorScheme.secondary,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    cursorColor = MaterialTheme.colorScheme.secondary,
                    errorCursorColor = MaterialTheme.colorScheme.secondary,
                    focusedBorderColor = MaterialTheme.colorScheme.accent,
                    disabledLeadingIconColor = MaterialTheme.colorScheme.secondary,
                    errorLeadingIconColor = MaterialTheme.colorScheme.secondary,
                    focusedTrailingIconColor = MaterialTheme.colorScheme.accent,
                ),
            )
            // The icon only reflects expanded and has no click handler of its own. It sits at the
            // center end, with 8dp top and 4dp end padding.
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expanded,
                modifier = Modifier.align(Alignment.CenterEnd).padding(top = 8.dp, end = 4.dp),
            )
        }
        // A null list composes no menu, so a true expanded value has no visible effect until
        // options arrive.
        if (options != null) {
            // Dismissing reports false. The content is DropdownContent with type 0, so each item
            // click first collapses the menu through onSelectedItem(false) and then passes the
            // option to onItemClick.
            scope.ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { onSelectedItem(false) },
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = DropdownContent(options, onSelectedItem, onItemClick, 0),
            )
        }
    }
}
