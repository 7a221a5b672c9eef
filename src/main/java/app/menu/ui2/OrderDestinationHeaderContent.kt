/*
 * Draws the order destination header from the OrderDestinationComponent state and places the menu
 * header button at its right edge. A loaded OrderDestinationData shows the order type and address,
 * and tapping them calls retry. OrderDestinationData that is still loading shows
 * OrderDestinationPlaceholder, and OrderDestinationInitial shows nothing. Any other state shows a
 * centred spinner. Every visible branch is 58.dp tall, the same height as the header button's
 * pill.
 */
package app.menu.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationData
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationInitial
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import pro.arora.mobile.multiplatform.R

import dialog.ObserveAsImage

import theme.subtitleColor

@Composable
fun OrderDestinationHeaderContent(
    component: OrderDestinationComponent,
    menuHeaderButtonComponent: MenuHeaderButtonComponent,
) {
    // Reading value here makes each new state recompose the whole header and pick a branch again.
    component.state.subscribeAsState().value.let {
        // The built model: a known destination is the content row (its order type's text over its
        // address), one still loading the placeholder.
        when {
            // The branches are checked in order, so this check must stay before the plain
            // OrderDestinationData branch. Otherwise loaded data would also get the placeholder.
            it is OrderDestinationData && !it.loading -> Row(
                modifier = Modifier.fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // This column is the only weighted child, so it takes all the width the header
                // button leaves. The value 3f matters only against other weighted children. The
                // 16.dp padding comes after clickable, so the whole 58.dp block, padding included,
                // calls retry.
                Column(
                    modifier = Modifier.weight(3f).height(58.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Opens the destination select in the header's slot.
                            component.retry()
                        }.padding(
                            horizontal = 16.dp,
                        ),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The 16.dp icon follows the order type text directly, with no spacing between
                    // them.
                    Row {
                        Text(
                            text = it.orderType,
                            color = MaterialTheme.colorScheme.secondary,
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Icon(
                            painter = painterResource(R.drawable.icon_eat_in_out),
                            contentDescription = "Delivery",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                    }
                    // The address is limited to one line and ends with an ellipsis, so a long
                    // address never grows the header past its 58.dp height.
                    Text(
                        text = it.destinationAddress,
                        modifier = Modifier.padding(
                            top = 4.dp,
                        ),
                        color = MaterialTheme.colorScheme.subtitleColor(),
                        fontWeight = FontWeight.W500,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Drawn only in the loaded branch, so the header button and its three slot
                // observers are absent while the destination is loading or initial.
                MenuHeaderButtonContent(menuHeaderButtonComponent)
                // This observer sits inside the loaded branch only. When the state changes to
                // another branch, it leaves the composition together with whatever
                // showRestaurantSelect was drawing. clearError is passed both as the onImage
                // callback and to showRestaurantSelect.
                ObserveAsImage(component.loadingState, onImage = component::clearError) { child ->
                    showRestaurantSelect(child, component::clearError)
                }
            }
            it is OrderDestinationData -> BoxWithConstraints(
                modifier = Modifier.fillMaxWidth().height(58.dp),
            ) {
                // The box keeps the 58.dp header height while loading, so the layout below does
                // not jump when the data row arrives.
                OrderDestinationPlaceholder(component)
            }
            // Nothing is emitted, so the header takes no height in the initial state.
            it is OrderDestinationInitial -> {

            }
            // An error (the one model left) has no row of its own: the store replaces it with the
            // next client state.
            else -> Box(
                modifier = Modifier.fillMaxWidth().height(58.dp).background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner uses the background colour over a surface-coloured box of the same
                // 58.dp height as the other branches.
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background,
                )
            }
        }
    }
}
