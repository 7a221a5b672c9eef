/*
 * Draws the order's price breakdown as a card with rounded top corners, with one row for each line
 * item and a last row for the total. Each row sits inside its own plain tooltip. The function
 * subscribes to the sum component's value and draws only when that value is Content. It remembers
 * one coroutine scope and passes it to every row, so that tapping a row's info icon can launch
 * that row's tooltip show call.
 */
package app.order.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.summary.OrderSummaryResult
import app.theme.textColor
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderSummary(component: OrderSumComponent, modifier: Modifier = Modifier, deliveryComponent: OrderDeliveryPriceComponent, bottomPadding: Dp) {
    // The remembered scope lasts as long as this composable stays in composition, so show calls
    // that rows launch in it are cancelled when the composable leaves.
    val scope = rememberCoroutineScope()
    // subscribeAsState turns the component's value into Compose state, so a new sum recomposes
    // this card, and .value reads the current snapshot.
    val state = component.sum.subscribeAsState().value

    // Any result other than Content draws nothing, not even the empty card background.
    if (state is OrderSummaryResult.Content) {
        // The background comes before the paddings, so the surface colour also fills the padded
        // area. For example, a bottomPadding of 24.dp leaves 24dp of surface under the total row.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .padding(top = 10.dp)
                .padding(bottom = bottomPadding)
                .wrapContentHeight()
        ) {
            // Every row shares this style, and PointsBalanceContent copies it only to recolour the
            // value text.
            val style = TextStyle(
                color = MaterialTheme.colorScheme.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            // Each item gets its own remembered tooltip state, so opening one tooltip leaves the
            // others closed. The map result is unused, and the loop runs only to emit UI.
            // The sum's model keeps the total apart; it is drawn as the last row.
            (state.lines + state.total).map { item ->
                val tooltipState = rememberTooltipState()
                // The tooltip text falls back to empty when the item has none.
                // PointsBalanceContent shows the icon that opens the tooltip only when the tooltip
                // is non-null.
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = { PlainTooltip { Text(item.tooltip.orEmpty()) } },
                    state = tooltipState,
                ) {
                    PointsBalanceContent(item, style, scope, tooltipState)
                }
            }
        }
    }
}
