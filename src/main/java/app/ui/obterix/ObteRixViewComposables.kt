/*
 * Draws the cart's present banner from an ObteRixViewComponent. Nothing is drawn while the state
 * is the hidden initial one. Once the state is ObteRixShow, it draws a gradient banner with a
 * title and an add or replace label. Tapping the banner calls addGift, and the component's child
 * slot shows in a bottom sheet that closes through dismiss. The sheet stays in composition only
 * while the banner is shown.
 */
package app.ui.obterix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import sheet.SlotBottomSheet
import palette.BannerGradientEnd as GradientEnd
import palette.BannerGradientStart as GradientStart
import arora.multiplatform.components.application.cart.obteRix.ObteRixInitialState as ObteRixHidden
import arora.multiplatform.components.application.cart.obteRix.ObteRixShow
import arora.multiplatform.components.application.cart.obteRix.ObteRixViewComponent
import arora.multiplatform.components.application.cart.obteRix.ObteRixChild

object ObteRixViewComposables {
    @Composable
    fun renderObteRixView(component: ObteRixViewComponent) {
        val state = component.getState().subscribeAsState().value

        when (state) {
            ObteRixHidden -> {}

            is ObteRixShow -> {
                val gradient = listOf(GradientStart, GradientEnd)
                val primaryBrush = Brush.linearGradient(gradient)
                // Modifier order matters here. The outer padding lies outside the tap area. Clip
                // comes before clickable and background, so the ripple and the gradient both get
                // the 16 dp rounded corners. The last padding insets the texts within the
                // gradient.
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)).clickable {
                            // Tapping anywhere on the banner opens the present choice (the component's addGift).
                            component.addGift()
                        }.
                        background(primaryBrush).padding(16.dp),
                    verticalAlignment = Alignment.Bottom
                ){
                    // The title is the only weighted child, so it takes all the width left over
                    // after the label, which keeps its natural width.
                    Text(
                        text = state.title,
                        color = MaterialTheme.colorScheme.onSecondary,
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(2f)
                    )
                    // The label is plain text, not a button, so a tap on it reaches the row's
                    // clickable and also calls addGift. When presentIsAdded is true it shows the
                    // replace text instead of the add text.
                    Text(
                        text = if(state.presentIsAdded )state.replaceButton else state.addButton,
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.background(MaterialTheme.colorScheme.onSecondary, RoundedCornerShape(28.dp))
                            .clip(RoundedCornerShape(28.dp)).padding(horizontal = 16.dp)
                    )
                }
                // Generic types are erased at runtime, so this cast is unchecked. It holds only
                // while the slot's children are ObteRixChild instances, which ObteRixSlotContent
                // renders.
                @Suppress("UNCHECKED_CAST")
                SlotBottomSheet(component.getChildSlot() as Value<ChildSlot<*, ObteRixChild>>, component::dismiss, true, content = ObteRixSlotContent)
            }
        }
    }
}
