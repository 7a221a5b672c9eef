package app.checkout.ordertime

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import dropdown.DropdownOption
import image.AsyncImage

/**
 * Column content shared by two callers.
 * Type 0 lists the options in [first] as dropdown items, with [second] and [third] as click callbacks.
 * Any other type shows the image [third] with the description [second], using [first] as modifier.
 */
internal class DropdownContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int,
) : @Composable (ColumnScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (type) {
            0 -> {
                // The casts repeat for each option; the list must be an ArrayList of
                // DropdownOption, or the cast fails before any item is drawn.
                for (option in first as ArrayList<DropdownOption>) {
                    val onSelectedItem = second as (Boolean) -> Unit
                    val onItemClick = third as (DropdownOption) -> Unit
                    DropdownMenuItem(
                        text = { Text(option.title) },
                        onClick = {
                            onSelectedItem(false)
                            onItemClick(option)
                        },
                    )
                }
            }
            else -> {
                // Scaling by 1.05 on both axes enlarges the drawn image by 5% without changing its
                // layout size, so the edges overflow the bounds slightly.
                val imageModifier = (first as Modifier).fillMaxWidth().scale(1.05f, 1.05f)
                // A null description becomes an empty string.
                val description = second as String?
                AsyncImage(
                    third as String,
                    description ?: "",
                    imageModifier,
                    ContentScale.FillWidth,
                )
            }
        }
    }
}
