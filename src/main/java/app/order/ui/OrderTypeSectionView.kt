package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cart2.CartItemRow
import app.delivery3.OrderDeliveryPriceContent
import app.ui.orderdestination.OrderDestinationHeaderContent
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent
import component.TitleModel
import ellevan.ElleVanButtons

/**
 * Holds only a static composable. It is not meant to be instantiated.
 */
abstract class OrderTypeSectionView {

    companion object {
        @JvmStatic
        @Composable
        fun render(component: OrderTypeSectionComponent) {
            // collectAsState recomposes this view whenever the header flow emits a new TitleModel.
            val tabs: TitleModel = component.getHeader().collectAsState().value
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                CartItemRow(
                    content = tabs.title,
                )
                // clip comes before background, so the surface color is cut to the 12.dp rounded
                // corners. In the reverse order, square corners would show.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    // The three rows are drawn in this order inside one rounded card. Each row
                    // gets its own leading icon and shares the trailing painter pattern with the
                    // others.
                    OrderDestinationHeaderContent.showHeader(
                        component.getSum(),
                        painterResource(2131230867),
                        painterResource(2131230979),
                    )

                    ElleVanButtons.Content(
                        component.getTimeSlot(),
                        painterResource(2131230994),
                        painterResource(2131230979),
                    )

                    OrderDeliveryPriceContent.OrderDeliveryPrice(
                        component.getPartialPay(),
                        painterResource(2131231083),
                        painterResource(2131230876),
                    )
                }
            }
        }
    }
}
