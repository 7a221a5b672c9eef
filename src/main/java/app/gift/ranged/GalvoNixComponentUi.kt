/*
 * Renders the ranged gift scale from the component's model stream and draws only when the model is
 * Show. Each range becomes a fixed-width card in a horizontally scrolling row, holding its slot
 * title, its starting sum and a progress bar. The info message follows the row when it has text.
 */
package app.gift.ranged

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.gift2.PositionPresent
import app.cart.gift2.Show
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.secondaryTextColor

/** The cart's ranged gift scale (app.cart.gift2.GalvoNixComponentImpl's models). */
object GalvoNixComponentUi {
    /**
     * The scale: its title (unless [hideTitle]) and subtitle, then a card per range in a row: the
     * cart sum it starts at and how far the cart's total has come to it. Nothing while loading.
     */
    @JvmStatic
    @Composable
    fun GalvoNixContent(component: GalvoNixComponent, hideTitle: Boolean) {
        // Any model that is not Show returns before anything is drawn, so the space stays empty
        // while loading. A new model recomposes the scale.
        val model = component.models.subscribeAsState().value as? Show ?: return
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            if (!hideTitle) Text(model.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(model.subtitle, color = MaterialTheme.colorScheme.secondaryTextColor, style = MaterialTheme.typography.bodySmall)
            // The horizontal scroll lets any number of 120 dp cards fit the width.
            // rememberScrollState keeps the scroll position across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(top = 8.dp)) {
                model.gifts.forEach { gift ->
                    Column(Modifier.width(120.dp).padding(end = 8.dp)) {
                        Text(gift.slotItemTitle, style = MaterialTheme.typography.bodySmall)
                        // The active range is the one whose id equals model.activeId, and only its
                        // sum is bold.
                        Text(gift.availableFromCartSum, fontWeight = if (gift.id == model.activeId) FontWeight.Bold else FontWeight.Normal)
                        // The Double progress becomes a Float for the bar, so 0.5 fills half of
                        // it. A gift whose status is PositionPresent draws in the secondary colour
                        // and every other status in the primary colour.
                        LinearProgressIndicator(
                            progress = { gift.progress.toFloat() },
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                            color = if (gift.status == PositionPresent.INSTANCE) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            // A null or empty message draws nothing.
            model.infoMessage?.takeIf { it.isNotEmpty() }?.let {
                Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.secondaryTextColor, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
