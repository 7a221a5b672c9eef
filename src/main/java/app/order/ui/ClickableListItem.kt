/*
 * Draws a full-width clickable list row with a tinted leading icon, a title that takes the
 * remaining width, and a trailing slot. The trailing slot shows a 20dp progress indicator while
 * isSelected is true. Otherwise it shows the right icon, unless showDivider is true, in which case
 * it stays empty.
 */
package app.order.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.listItemTitleColor

abstract class ClickableListItem {
    companion object {
        @JvmStatic
        @Composable
        fun content(
            onclick: () -> Unit,
            leftIcon: Painter,
            tittle: String,
            rightIcon: Painter,
            isSelected: Boolean,
            showDivider: Boolean = false,
        ) {
            // Putting clickable on the Row makes the whole width the touch target, including the
            // spinner slot while isSelected is true.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = true, onClick = onclick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = leftIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 12.dp)
                        .size(20.dp),
                    tint = MaterialTheme.colorScheme.secondary,
                )

                // weight(1f) gives the title all the width left over after the fixed-size icons,
                // which pushes the trailing slot to the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = tittle,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.listItemTitleColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }

                // A progress indicator takes the place of the right icon while isSelected is set
                if (isSelected) {
                    // Unlike the right icon, this box has no end padding, so the spinner sits
                    // flush against the row's end edge.
                    Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else if (!showDivider) {
                    // When showDivider is true and isSelected is false, nothing is drawn here and
                    // the trailing slot stays empty; showDivider has no other effect in this
                    // function.
                    Icon(
                        painter = rightIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(20.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        }
    }
}
