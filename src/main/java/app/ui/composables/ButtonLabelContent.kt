/*
 * Returns a RowScope content lambda for a button label, choosing the text style by variant and
 * falling back to leadingContent when the label is null. The text takes the ambient
 * LocalContentColor, so it follows the enclosing Button's enabled or disabled content color. A
 * disabled label is faded further to 37% alpha.
 */
package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight

fun ButtonLabelContent(
    label: String?,
    enabled: Boolean,
    leadingContent: (@Composable () -> Unit)?,
    variant: Int,
): @Composable RowScope.() -> Unit = {
    when (variant) {
        // Variant 0 is the large style: titleLarge, capped to one line. Any other number,
        // including the 1 that ActionButton passes, takes the else branch.
        0 ->
            if (label != null) {
                Text(
                    text = label,
                    color = LocalContentColor.current,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    modifier =
                        Modifier.alpha(
                            alpha = if (enabled) 1f else 0.37f
                        )
                )
            } else {
                // With a null label, leadingContent is drawn instead; if both are null the row
                // stays empty.
                leadingContent?.invoke()
            }
        else ->
            if (label != null) {
                // bodyMedium with no maxLines, so a long label can wrap onto more lines, unlike
                // variant 0.
                Text(
                    text = label,
                    color = LocalContentColor.current,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold,
                    modifier =
                        Modifier.alpha(
                            alpha = if (enabled) 1f else 0.37f
                        )
                )
            } else {
                leadingContent?.invoke()
            }
    }
}
