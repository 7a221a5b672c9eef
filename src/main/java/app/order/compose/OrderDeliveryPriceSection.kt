/*
 * Shows an order's delivery price bar, driven by a state stream from OrderDeliveryPriceComponent.
 * DeliveryPriceContent turns component.getState() into Compose state, so each new state recomposes
 * the bar. In the shown-price state it draws an icon, the price, optional extra info and a details
 * button. It also hosts a bottom sheet bound to component.getPrice(). Tapping the details button
 * calls onDetailsClick, and dismissing the sheet calls onConfirm.
 */
package app.order.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.delivery2.DeliveryPriceState as DeliveryPreviewUIState
import app.delivery2.ShowDeliveryPrice
import app.delivery3.DistrictDeliveryInfo
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import sheet.SlotBottomSheet
import theme.getPrimaryColor
import theme.getTertiaryColor
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import pro.arora.mobile.multiplatform.R

/**
 * Renders the delivery price bar only for ShowDeliveryPrice; Loading draws nothing.
 */
@Composable
fun DeliveryPriceContent(component: OrderDeliveryPriceComponent) {
    // subscribeAsState keeps a subscription for as long as this composable stays in composition.
    // Reading .value makes the function re-run whenever the state changes.
    val state = component.getState().subscribeAsState().value
    // The when covers ShowDeliveryPrice and Loading; a new state type must get its own branch here.
    when (state) {
        is ShowDeliveryPrice -> {
            // Only the top corners are rounded to 16 dp, and the bottom stays square. The clip
            // comes before the background, so the fill follows that outline. SpaceBetween keeps
            // the price group at the start and the details icon at the far end.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The price and the extra info share this style. When isError is true, the
                    // price swaps only its colour to the error colour and keeps the size and
                    // weight.
                    val textStyle = TextStyle(
                        color = getPrimaryColor(MaterialTheme.colorScheme),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                    Icon(
                        painterResource(R.drawable.ic_delivery_price),
                        "",
                        modifier = Modifier.size(20.dp),
                        tint = if (state.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.secondary
                    )
                    // isError also switches the icon tint above, so the icon and the price turn
                    // red together.
                    Text(
                        text = state.deliveryPrice,
                        style = if (state.isError) textStyle.copy(color = MaterialTheme.colorScheme.error) else textStyle
                    )

                    // The value is copied into a local so that isNullOrEmpty can smart-cast it to
                    // a non-null String. When it is null or empty, neither the dot separator nor
                    // the text is drawn. For a value such as "2 days", the bar reads price · 2
                    // days.
                    val additionalInfo = state.additionalInfo
                    if (!additionalInfo.isNullOrEmpty()) {
                        Text(text = "·", style = textStyle)
                        Text(text = additionalInfo, style = textStyle)
                    }
                }
                // The clip comes before clickable, so the press indication is bounded by the 20 dp
                // circle.
                Icon(
                    painterResource(R.drawable.ic_suggests_place),
                    "",
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .clickable { component.onDetailsClick() },
                    tint = MaterialTheme.colorScheme.getTertiaryColor()
                )
            }
            // The sheet sits inside the ShowDeliveryPrice branch, so it is removed from
            // composition when the state becomes Loading.
            SlotBottomSheet(
                slot = component.getPrice(),
                onDismiss = component::onConfirm
            ) {
                // The sheet's content receives the slot's current child and renders
                // DistrictDeliveryInfo for that child's component.
                DistrictDeliveryInfo(component = it.deliveryPriceSlot.component)
            }
        }
        DeliveryPreviewUIState.Loading -> Unit
    }
}
