/*
 * Shows a saved address's actions in two stages, switched by a local confirming flag: first edit
 * and delete, then a request to confirm the deletion. Nothing is deleted or closed here; each
 * outcome goes to the caller's callbacks, and the dialog stays up for as long as the caller keeps
 * composing it.
 */
package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The actions of a saved address: [edit] runs [onEdit]; [delete] asks first, under the title
 * [deleteAddress] with [dialogInfo], where [delete] runs [onDelete] and [cancel] closes it through
 * [onVisibleChange] (false). Tapping outside calls [onDismissRequest].
 */
@Composable
fun EditDeleteDialog(
    edit: String,
    onEdit: () -> Unit,
    delete: String,
    cancel: String,
    deleteAddress: String,
    dialogInfo: String,
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit,
    onVisibleChange: (Boolean) -> Unit,
) {
    // The flag is kept by remember, so it survives recomposition but starts false again each time
    // the dialog enters the composition anew.
    var confirming by remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // In the first stage, tapping delete only flips the flag, so the same delete label
            // then comes back as the confirming button.
            if (!confirming) {
                TextButton(onClick = onEdit, modifier = Modifier.fillMaxWidth()) { Text(edit) }
                TextButton(onClick = { confirming = true }, modifier = Modifier.fillMaxWidth()) { Text(delete) }
            } else {
                Text(deleteAddress, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
                Text(dialogInfo, style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only this second tap on delete runs onDelete.
                    TextButton(onClick = onDelete) { Text(delete) }
                    // Cancel leaves the flag as it is; this stage ends only when the caller hides
                    // the dialog.
                    TextButton(onClick = { onVisibleChange(false) }) { Text(cancel) }
                }
            }
        }
    }
}
