/*
 * Draws one profile notification row, a label with a switch, for callers that pass the Compose
 * composer and change flags themselves. The row is built as a composable lambda and then invoked
 * directly with the caller's composer and changed flags of 0, so the caller's own changed value is
 * not passed on.
 */
package app.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The profile's notification rows (e-mail, SMS): the text and a switch, in their compiled call form. */
object NotificationToggles {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NotificationToggleRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The text takes all spare width in the row, which pushes the switch to the end.
                Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
