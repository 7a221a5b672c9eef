/*
 * Draws one FormData error message as small text in the theme's error color, indented 16dp and
 * shifted 10dp up toward the field above.
 */
package formcontent

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import orderCustomer.FormData

// kind 0 shows the email error, any other kind the name error.
@Composable
fun VisibilityLabelContent(state: FormData, kind: Int) {
    // A null message becomes the empty string, so the Text still occupies a line. Callers show it
    // only while the chosen error is non-null.
    val message = when (kind) {
        0 -> state.emailError ?: ""
        else -> state.nameError ?: ""
    }
    Text(
        text = message,
        modifier = Modifier
            .padding(start = 16.dp)
            .offset(y = (-10).dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelSmall
    )
}
