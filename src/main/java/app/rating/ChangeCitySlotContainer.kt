/*
 * Hosts the city-change content in a box that caps its height to part of the screen.
 */
package app.rating

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent

object ChangeCitySlotContainer {

    @Composable
    operator fun invoke(component: ChangeCitySlotComponent) {
        // The box takes 60% of the available height and the full width, so a long city list
        // scrolls inside it rather than filling the screen.
        Box(modifier = Modifier.fillMaxHeight(0.6f).fillMaxWidth()) {
            ChangeCitySlotContent(component = component)
        }
    }

}
