/*
 * Renders a vertical list of addresses, one row per entry, each with a pin icon, the address text,
 * a divider and a small overflow button pinned to the row's top-right corner. Each row keeps its
 * own remembered flag that shows an edit/delete dialog. The dialog's actions pass that row's
 * UiAddress to onEdit or onDelete and then clear the flag. All labels and the dialog message
 * builder come from the caller, so the composable holds no text of its own.
 */
package calvaTra

import address.selection.UiAddress
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.HorizontalDivider
import dialog.EditDeleteDialog
import theme.iconColor
import theme.textPrimary
import pro.arora.mobile.multiplatform.R

@Composable
fun renderAddressList(
    list: List<UiAddress>,
    onEdit: (UiAddress) -> Unit,
    edit: String,
    delete:String,
    cancel:String,
    deleteAddress:String,
    deleteDialogInfo: (String) -> String,
    onDelete: (UiAddress) -> Unit
) {
    Column(
        com.google.crypto.tink.internal.v_2.O(Modifier.padding(start = 16.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        // Rows are emitted in list order without keys, so an empty list leaves only the padded,
        // background-filled column.
        list.forEach { address ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Icon(painterResource(R.drawable.ic_address_pin), "", tint = MaterialTheme.colorScheme.error)
                // Weight 1f gives the text area the row width left after the pin icon, and the Box
                // lets the overflow button overlay the text column instead of pushing it aside.
                Box(Modifier.weight(1f)) {
                    Column(Modifier.padding(bottom = 16.dp)) {
                        Text(
                            text = address.fullAddress,
                            modifier = Modifier.padding(start = 8.dp, end = 44.dp),
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        HorizontalDivider(Modifier.padding(top = 22.dp))
                    }
                    // This 24dp area calls onEdit directly from its own click, while the icon
                    // inside it has a separate click that opens the dialog.
                    Box(
                        Modifier
                            .padding(end = 16.dp)
                            .align(Alignment.TopEnd)
                            .size(24.dp)
                            .clickable {
                                onEdit(address)
                            }
                    ) {
                        // The flag is remembered inside each row, so every address has its own
                        // open state, and opening one dialog leaves the others closed.
                        val openDeleteDialog = remember { mutableStateOf(false) }
                        Icon(
                            Icons.Filled.MoreVert,
                            "",
                            androidx.compose.foundation.layout.i0_2.c(Modifier, 1.0f)
                                .clickable { openDeleteDialog.value = true },
                            MaterialTheme.colorScheme.iconColor
                        )
                        if (openDeleteDialog.value) {
                            // The message is built only while the dialog is open, from this row's
                            // full address text.
                            val dialogInfo = deleteDialogInfo(address.fullAddress)
                            // Arguments are positional: the edit label and action, the delete and
                            // cancel labels, the deleteAddress string, the message, the delete
                            // action, a cancel action that closes the dialog, and a setter that
                            // copies the dialog's boolean into the flag.
                            EditDeleteDialog(
                                edit,
                                {
                                    onEdit(address)
                                    // Clearing the flag after the callback removes the dialog on
                                    // the next recomposition; without this step it would stay
                                    // shown after the edit.
                                    openDeleteDialog.value = false
                                },
                                delete,
                                cancel,
                                deleteAddress,
                                dialogInfo,
                                {
                                    onDelete(address)
                                    // The flag is reset here as well, so the dialog closes once
                                    // the delete callback returns.
                                    openDeleteDialog.value = false
                                },
                                { openDeleteDialog.value = false },
                                { openDeleteDialog.value = it }
                            )
                        }
                    }
                }
            }
        }
    }
}
