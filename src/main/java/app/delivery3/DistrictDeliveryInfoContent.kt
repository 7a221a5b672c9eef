/*
 * Renders district delivery details by reading a component's state and switching on its type. The
 * Data state draws a title, an optional minimum order sum, one row per price rule and an optional
 * free-delivery hint. The Loading state shows a 48dp card holding the shared spinner content. The
 * Error state shows a 48dp card holding DistrictDeliveryError, which receives the same component.
 */
package app.delivery3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import cards.CardUK
import order.Error as ErrorState
import order.Loading
import order.Data as OrderSummary
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.getPrimaryColor
import theme.getSecondaryColor

@Composable
fun DistrictDeliveryInfo(component: DistrictDeliveryInfoComponent) {
    // subscribeAsState turns the component's observable state into Compose state, so each new
    // value recomposes this function and reruns the branch choice below.
    val state by component.state.subscribeAsState()

    // Binding the value to currentState gives a stable local for the smart casts inside each
    // branch.
    when (val currentState = state) {
        is OrderSummary -> {
            val data = currentState

            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(bottom = 40.dp)
            ) {
                // One style is shared by the minimum-sum line and both texts of each price row.
                // The price text copies it with the secondary color and weight W600.
                val textStyle = TextStyle(
                    color = getPrimaryColor(MaterialTheme.colorScheme),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 16.sp
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    // The title sits 24dp above the details and uses bodyLarge with weight W600.
                    Text(
                        text = data.title,
                        modifier = Modifier.padding(bottom = 24.dp),
                        color = getPrimaryColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.W600,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    with(data) {
                        // An empty string skips both the text and its 8dp bottom gap.
                        if (minOrderSum.isNotEmpty()) {
                            Text(
                                text = minOrderSum,
                                modifier = Modifier.padding(bottom = 8.dp),
                                style = textStyle,
                            )
                        }
                        // Each rule becomes one full-width row, with the description at the start
                        // and the price at the end; an empty list draws no rows.
                        priceRules.forEach { rule ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(text = rule.description, style = textStyle)
                                Text(
                                    text = rule.deliveryPrice,
                                    style = textStyle.copy(
                                        color = MaterialTheme.colorScheme.secondary,
                                        fontWeight = FontWeight.W600
                                    )
                                )
                            }
                        }
                        // Null and empty values both hide the hint line.
                        if (!needToFreeDelivery.isNullOrEmpty()) {
                            Text(
                                text = needToFreeDelivery!!,
                                color = MaterialTheme.colorScheme.getSecondaryColor(),
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.labelMedium,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                    }
                }
            }
        }

        is Loading -> {
            // Loading uses a fixed 48dp full-width card, with the centered spinner from
            // LoadingCardContent as its column content.
            CardUK(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                content = LoadingCardContent
            )
        }

        is ErrorState ->
            CardUK(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                // Modifier order matters for this card: the outer 16dp clip bounds the surface
                // background, the 4dp padding insets the content, and the inner 8dp clip rounds
                // that inset area.
                DistrictDeliveryError(component)
            }


    }
}
