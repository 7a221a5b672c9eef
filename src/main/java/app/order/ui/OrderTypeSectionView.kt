package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.delivery3.OrderDeliveryPrice
import app.ui.orderdestination.showHeader
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent
import app.vacancy.model2.Model as TitleModel
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import ellevan.ElleVanButtons
import header.SectionHeader
import pro.arora.mobile.multiplatform.R

/**
 * Holds only a static composable. It is not meant to be instantiated.
 */
abstract class OrderTypeSectionView {

    companion object {
        @JvmStatic
        @Composable
        fun render(component: OrderTypeSectionComponent) {
            // subscribeAsState recomposes this view whenever the section's title holder takes a new TitleModel.
            val tabs = component.sum.subscribeAsState().value as TitleModel
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // The section's title row is the create-order page's section header.
                SectionHeader(tabs.title, false)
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
                    // The rows take the section's children by kind: the destination header, the
                    // table (elleVan) and the delivery price.
                    showHeader(
                        component.header,
                        painterResource(R.drawable.ic_destination_pin),
                        painterResource(R.drawable.ic_chevron_right),
                    )

                    ElleVanButtons.Content(
                        component.partialPay,
                        painterResource(R.drawable.ic_table),
                        painterResource(R.drawable.ic_chevron_right),
                    )

                    OrderDeliveryPrice(
                        component.timeSlot,
                        painterResource(R.drawable.ic_delivery_price),
                        painterResource(R.drawable.ic_delivery_info),
                    )
                }
            }
        }
    }
}
