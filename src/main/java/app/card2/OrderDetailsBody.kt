/*
 * Builds the body of the order details screen from one order snapshot: a tall area that scrolls,
 * with a repeat-order button pinned below it. The scrolling area shows, in this order, the title,
 * the base info rows, the optional comment, the courier map, a card for each product and a price
 * summary. Every text comes from the passed data. The one callback is wired to the button. The
 * padding from the enclosing Scaffold is applied first, so neither part ends up under the top bar.
 */
package app.card2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.features.order.orderDetails.courierOnMap.CourierOnMapComponent
import app.ui.composables.ActionButton
import components.SurfaceContainer
import courier.CourierOnMap
import orderdetails.Data as OrderScreenData
import theme.getAccentColor

@Composable
internal fun OrderDetailsBody(
    uiState: OrderScreenData,
    onButtonClick: () -> Unit,
    courierOnMap: CourierOnMapComponent,
    paddingValues: PaddingValues,
) {
    // Applying paddingValues here, on the outermost column, keeps both the scrolling area and the
    // button row clear of the Scaffold's top bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // Built once per composition and shared by the order title and the total price line, so
        // the two always match; the accent color is read from the current theme.
        val titleStyle = TextStyle(
            color = getAccentColor(MaterialTheme.colorScheme),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
        )
        // weight(1f) gives this column only the height left after the button row is measured. This
        // bounded height is what lets verticalScroll work and keeps the button visible however
        // long the order is.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .verticalScroll(rememberScrollState()),
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = uiState.title,
                        style = titleStyle,
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Where it goes, number and status go through the side-by-side layout of
                    // detailRow, so their values line up in one column after the labels.
                    Column {
                        detailRow(uiState.baseInfo.deliveryTarget)
                        detailRow(uiState.baseInfo.orderNumber)
                        detailRow(uiState.baseInfo.orderStatus)
                    }
                }
                // The comment is nullable. When it is null, nothing is drawn and no padding is
                // left. When it is present, the stacked layout gives the value the full width
                // instead of starting after the 80dp label column.
                uiState.baseInfo.comment?.let {
                    detailRow(
                        row = it,
                        horizontal = false,
                    )
                }
            }
            // The map is driven entirely by the passed component; this screen only places it with
            // 16dp padding on every side.
            CourierOnMap(
                component = courierOnMap,
                modifier = Modifier
                    .padding(16.dp),
            )
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp),
            ) {
                // Products are shown one card each, in list order. An empty list leaves only the
                // 16dp vertical padding.
                uiState.products.forEach { product ->
                    ProductCard(
                        title = product.name,
                        subtitle = product.smallDescription,
                        price = product.price,
                        quantity = product.count,
                        image = product.image,
                    )
                }
            }
            SurfaceContainer(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                content = {
                    // The price rows the order has, then its total in the title's style.
                    Column(modifier = Modifier.padding(16.dp)) {
                        with(uiState.orderPrice) {
                            // listOfNotNull drops the parts the order lacks but keeps this fixed
                            // order. For example, with only orderSum and deliveryPrice non-null,
                            // two rows appear, sum first, and the other five parts leave no gap.
                            listOfNotNull(orderSum, discount, pointsAccrual, pointsWriteOff, deliveryPrice, serviceFee, priorityService)
                                .forEach { detailRow(it) }
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // totalPrice is used without a null check, so it is always shown as
                            // label, a space, then value in one Text.
                            Text(
                                text = "${uiState.orderPrice.totalPrice.label} ${uiState.orderPrice.totalPrice.value}",
                                style = titleStyle,
                            )
                        }
                    }
                },
            )
        }
        // This row sits outside the scrolling column, so it stays at the bottom and never scrolls
        // away.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Modifier order matters here. The background comes before padding, so the surface
            // color fills the padding too. Height comes after padding, so the 48dp is the inner
            // button height, and the row ends up 80dp tall. weight(1f) stretches the button across
            // the row.
            ActionButton(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .height(48.dp)
                    .weight(1f),
                onClick = { onButtonClick() },
                text = uiState.repeatOrderButton,
            )
        }
    }
}
