/*
 * Draws a message panel with a title, a body text and then a vertical stack of full-width buttons
 * taken from model.buttons. Tapping an enabled button writes its text into selectedItem, the
 * shared mutable state the caller reads to learn the choice. A disabled button is drawn in the
 * tertiary colour on the background colour and ignores taps.
 */
package app.ui.orderbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.order.button2.MessageModel
import app.packages.getPrimaryColor
import app.packages.getTertiaryColor

@Composable
fun OrderButtonContent(model: MessageModel, selectedItem: MutableState<String?>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = model.title,
            style = MaterialTheme.typography.titleLarge,
            color = getPrimaryColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = model.body,
            style = MaterialTheme.typography.bodyMedium,
            color = getPrimaryColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each button's colours come from its enabled flag: onPrimary on primary when enabled,
            // tertiary on background otherwise.
            model.buttons.forEach { button ->
                val textColor = if (button.enabled) MaterialTheme.colorScheme.onPrimary else getTertiaryColor(MaterialTheme.colorScheme)
                val backgroundColor = if (button.enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background

                // The first vertical padding spaces the buttons apart outside the tappable area.
                // Clip comes before background and clickable, so both the fill and the touch
                // ripple follow the 8dp rounded shape. The last padding enlarges the touch target
                // around the text. The selection is recorded by button text, so two buttons with
                // identical text cannot be told apart.
                Text(
                    text = button.text,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    color = textColor,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(backgroundColor, RectangleShape)
                        .clickable(enabled = button.enabled) { selectedItem.value = button.text }
                        .padding(horizontal = 24.dp, vertical = 10.dp),
                )
            }
        }
    }
}
