/*
 * Renders a scrolling gift screen from a GalvoNixScreenComponent. It shows a title from the
 * component's screen state, then one entry per gift that belongs to a selected group. Gift data
 * comes from the component's observed model, and each entry's click goes back to the component
 * through updateModel.
 */
package app.gift.ranged

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.textColor
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent

@Composable
fun GalvoNixContent(component: GalvoNixScreenComponent) {
    // subscribeAsState turns the component's observable models into Compose state, so reading
    // value here recomposes this screen whenever the model changes.
    val model = component.models.subscribeAsState().value

    // The whole column scrolls as one, and rememberScrollState keeps the scroll offset across
    // recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(bottom = 16.dp)
    ) {
        Text(
            text = component.screenState.title,
            modifier = Modifier
                .padding(start = 16.dp, bottom = 18.dp),
            color = MaterialTheme.colorScheme.textColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
        // Only gifts of the selected groups are listed
        model.gifts?.filter {
            // If gifts is null, the safe calls skip the whole chain and no gift entries are drawn.
            it.selected
        }?.flatMap {
            // Flattening keeps group order, so gifts appear group by group, in each group's own
            // order.
            it.gifts
        }?.forEach { gift ->
            com.google.crypto.tink.internal.v_2.a(
                gift.title,
                gift.selected,
                component.screenState.freePrice,
                { component.updateModel(gift) },
                component.screenState.buttonText,
                component.screenState.selectedButtonText,
                gift.composition
            )
        }
    }
}
