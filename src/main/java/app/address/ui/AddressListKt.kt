/*
 * Renders a selectable list of addresses as radio-style rows, each followed by a divider, with the
 * caller owning all state except whether a row's action dialog is open. Selection is reported
 * upward through onAddressClicked with the address id and shown by comparing each address to
 * addressSelected. Rows whose enabled flag is false cannot be picked, are dimmed, and may show
 * their error text. A trailing menu icon opens an edit/delete dialog whose labels and confirmation
 * text come from the caller, and whose choices call onEdit or onDelete with the row's id before
 * closing.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import address.selection.UiAddress
import com.google.crypto.tink.internal.v_2
import dialog.EditDeleteDialog
import effects.opacity
import icons.moreIcon
import theme.getPrimaryColor
import theme.getSecondaryColor
import widgets.ListDivider

/**
 * Emits one row per entry in list order; an empty list produces only the padded, empty surface
 * column. The string parameters are ready-made labels handed straight to the dialog, and
 * deleteDialogInfo turns an address id into that row's confirmation message.
 */
@Composable
fun addressList(
    addressList: List<UiAddress>,
    onEdit: (String) -> Unit,
    onAddressClicked: (String) -> Unit,
    addressSelected: UiAddress?,
    edit: String,
    delete: String,
    cancel: String,
    deleteAddress: String,
    deleteDialogInfo: (String) -> String,
    onDelete: (String) -> Unit
) {
    Column(
        modifier = v_2.O(Modifier.padding(start = 2.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        addressList.forEach { address ->
            val isSelected = address == addressSelected
            // This one flag drives the row click, the radio's enabled state and opacity, the title
            // color and whether the error line can appear.
            val clickable = address.enabled

            // The row and the radio both report the same id, so a tap anywhere on an enabled row
            // selects it, while a disabled row ignores taps on either.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = clickable,
                        onClick = { onAddressClicked(address.id) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = { onAddressClicked(address.id) },
                    modifier = Modifier.opacity(if (clickable) 1F else .37F),
                    enabled = clickable,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.getSecondaryColor()
                    )
                )

                // Takes the width left after the radio, so the menu icon stays at the row's end.
                Column(modifier = Modifier
                    .weight(1F)
                    .padding(vertical = 6.dp)
                ) {
                    Text(
                        text = address.id,
                        color = if (clickable) {
                            MaterialTheme.colorScheme.getPrimaryColor()
                        } else {
                            MaterialTheme.colorScheme.getSecondaryColor()
                        },
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The error text is only shown for addresses that can't be selected
                    if (!clickable) {
                        // Copied to a local so the null check smart-casts it; an unselectable
                        // address with no error shows only its id.
                        val error = address.error
                        if (error != null) {
                            Text(
                                text = error,
                                modifier = Modifier.padding(top = 4.dp, bottom = 15.dp),
                                color = MaterialTheme.colorScheme.error,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }

                }

                // Reserves a fixed 24dp target at the row end; the box's own click forwards the id
                // to onEdit directly.
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically)
                        .size(24.dp)
                        .clickable { onEdit(address.id) }
                ) {
                    // Remembered inside each row, so opening one row's dialog leaves the others
                    // closed, and the flag is dropped when that row leaves composition.
                    var showDialog by remember { mutableStateOf(false) }

                    // Tapping the icon opens the edit/delete dialog
                    Icon(
                        imageVector = moreIcon(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { showDialog = true },
                        tint = MaterialTheme.colorScheme.getSecondaryColor()
                    )

                    if (showDialog) {
                        // The confirmation text is built only while the dialog is shown.
                        val dialogInfo = deleteDialogInfo(address.id)
                        // Arguments go by position: the edit label and its action, the delete,
                        // cancel and delete-address labels, the built message, the delete action,
                        // and two callbacks that only close the dialog.
                        EditDeleteDialog(
                            edit,
                            {
                                // Each action calls the caller first and then closes the dialog;
                                // what editing means is left to onEdit.
                                onEdit(address.id)
                                showDialog = false
                            },
                            delete,
                            cancel,
                            deleteAddress,
                            dialogInfo,
                            {
                                // Deletion is only requested here; the row stays until the caller
                                // passes a list without this address.
                                onDelete(address.id)
                                showDialog = false
                            },
                            { showDialog = false },
                            { showDialog = false }
                        )
                    }
                }
            }

            // Drawn after every row, including the last, inset 16dp on both sides.
            ListDivider(Modifier.padding(horizontal = 16.dp))
        }
    }
}
