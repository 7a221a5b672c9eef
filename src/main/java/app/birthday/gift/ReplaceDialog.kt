package app.birthday.gift

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks whether to replace what the cart holds: [onReplace] confirms, the cancel button and a
 * dismiss outside call [onDismiss].
 */
@Composable
fun ReplaceDialog(
    title: String,
    description: String,
    cancelText: String,
    replaceText: String,
    onReplace: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onReplace) { Text(replaceText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(cancelText) } },
        title = { Text(title) },
        text = { Text(description) },
        shape = RoundedCornerShape(16),
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
