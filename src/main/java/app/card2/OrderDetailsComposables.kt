/*
 * Chooses what the order details screen shows from the component's state and supplies the shared
 * label/value row used in the body. orderDetailsScreen collects orderDetailsState and switches
 * between three cases: an error shows the loading animation with a retry, loading shows
 * SectionHeader, and data shows a Scaffold with the top bar and the body. The back and repeat
 * callbacks lead back to methods on the component. detailRow keeps every info and price row in one
 * style, with only the value color open to change.
 */
package app.card2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.features.order.orderDetails.courierOnMap.CourierOnMapComponent
import loading.LoadingAnimationContent
import orderdetails.OrderDetailsComponentImpl
import orderdetails.Error as OrderError
import orderdetails.LoadingState as OrderLoading
import orderdetails.OrderRow
import orderdetails.Data as OrderScreenData
import theme.getPrimaryColor
import app.nutrition.ui.SectionHeader

/** When [horizontal] is true the label sits left of the value, otherwise above it. */
@Composable
internal fun detailRow(
    row: OrderRow,
    valueColor: Color = MaterialTheme.colorScheme.getPrimaryColor(),
    horizontal: Boolean = true,
) {
    // The label color is always primary, whatever valueColor is passed. valueStyle copies the
    // label style, so color is the only thing that can differ between label and value.
    val labelColor = MaterialTheme.colorScheme.getPrimaryColor()
    val labelStyle = TextStyle(
        color = labelColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 18.sp,
    )
    val valueStyle = labelStyle.copy(color = valueColor)
    if (horizontal) {
        Row(modifier = Modifier.padding(bottom = 4.dp)) {
            // The fixed 80dp label width makes the values in consecutive horizontal rows start at
            // the same x. A longer label wraps inside that width instead of pushing its value.
            Text(text = row.label, modifier = Modifier.width(80.dp), style = labelStyle)
            Text(text = row.value, style = valueStyle)
        }
    } else {
        Column(modifier = Modifier.padding(bottom = 4.dp)) {
            // In the stacked layout, the label gets its own 4dp gap above the value, on top of the
            // 4dp below the whole row.
            Text(text = row.label, modifier = Modifier.padding(bottom = 4.dp), style = labelStyle)
            Text(text = row.value, style = valueStyle)
        }
    }
}

@Composable
internal fun orderDetailsContent(
    screenData: OrderScreenData,
    component: CourierOnMapComponent,
    onBackClick: () -> Unit,
    onEvaluateClick: () -> Unit,
    onRepeatClick: () -> Unit,
) {
    // The Scaffold measures the top bar and hands the matching insets to the body as
    // paddingValues.
    Scaffold(
        topBar = {
            OrderDetailsTopBar(
                uiState = screenData,
                onBackClick = onBackClick,
            )
        },
        content = { paddingValues ->
            OrderDetailsBody(
                uiState = screenData,
                onButtonClick = onRepeatClick,
                courierOnMap = component,
                paddingValues = paddingValues,
            )
        },
    )
}

@Composable
fun orderDetailsScreen(component: OrderDetailsComponentImpl) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
    ) {
        // collectAsState recomposes this screen each time the component emits a new state, and the
        // component owns that flow.
        val eventState by component.orderDetailsState.collectAsState()
        // Binding the state to a local val lets the branches smart-cast it, which a delegated
        // property would not allow.
        when (val currentState = eventState) {
            is OrderError ->
                LoadingAnimationContent(
                    component = component.loadingComponent,
                    onRetry = { component.getOrderDetails() }
                )

            // OrderLoading is matched by equality rather than with "is", so it is compared as a
            // single value.
            OrderLoading ->
                SectionHeader()

            is OrderScreenData -> orderDetailsContent(
                screenData = currentState,
                component = component.courierOnMapComponent,
                onBackClick = component::back,
                onEvaluateClick = component::onEvaluateButtonClicked,
                onRepeatClick = { component.repeatOrder() }
            )
        }
    }
}
