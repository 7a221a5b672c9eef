package app.menu.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dispatch.ActiveQrState
import app.dispatch.NotActiveQrState
import app.menu.sheet.GuestAuthSection
import app.model.Restaurant
import app.order3.FulfillmentType
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import app.orderdestination.selector.AddressSelectScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import order.pickup.selector.Data

/**
 * The destination select in the header's slot (showRestaurantSelect draws it): the city's chosen
 * restaurant, whose tap opens the restaurant select ([onLocatedRestaurant]), the order type tabs
 * the restaurant offers, and under the chosen one the client's delivery addresses or the
 * restaurant's terminals.
 */
@Composable
fun OrderDestinationSlotContent(child: OrderDestinationSelectComponent, activeRestaurant: Restaurant?, onLocatedRestaurant: () -> Unit) {
    val texts = child.mapEditor.strings
    val types = child.addressInput.state.subscribeAsState().value as? OrderTypeSelectComponent.Model.Data
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The city label over the restaurant's title, as the selector's city slot shows them
        Column(Modifier.fillMaxWidth().clickable(onClick = onLocatedRestaurant).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(texts.city, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium)
            Text(activeRestaurant?.title.orEmpty(), fontWeight = FontWeight.W500)
        }
        if (types != null) Row(Modifier.padding(horizontal = 16.dp)) {
            types.orderTypes.forEach { type ->
                val selected = type == types.selectedOrderType
                Text(
                    text = when (type) {
                        FulfillmentType.DELIVERY -> texts.delivery
                        FulfillmentType.PICKUP -> texts.pickup
                        FulfillmentType.IN_HALL -> texts.inHall
                        FulfillmentType.UNSELECTED -> ""
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(
                            if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(50),
                        )
                        .clickable { child.addressInput.selectOrderType(type) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (selected) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.W600,
                )
            }
        }
        when (types?.selectedOrderType) {
            FulfillmentType.DELIVERY -> AddressSelectScreen.renderAddressSelect(child.mapEditor, activeRestaurant, {}, {})
            // Pickup and in-hall orders go to one of the restaurant's terminals: a tap marks one,
            // the choose button sends it to the client state and closes the select.
            FulfillmentType.PICKUP, FulfillmentType.IN_HALL -> {
                val pickup = child.destinationState
                val terminals = pickup.state.collectAsState().value as? Data ?: return@Column
                Text(
                    pickup.terminals.pickupSelectTitle,
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                terminals.terminals.forEachIndexed { index, terminal ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { pickup.selectTerminal(index) }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Text(terminal.address, fontWeight = if (index == terminals.activeTerminal) FontWeight.W700 else FontWeight.W500)
                        terminal.description?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                    }
                }
                TextButton(
                    onClick = pickup::refresh,
                    enabled = terminals.selectButtonEnabled,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                ) { Text(pickup.terminals.addressSelectChooseButton) }
            }
            else -> {}
        }
    }
}

/** The header's place while its content loads: grey bars where the title and address will be. */
@Composable
fun OrderDestinationPlaceholder(component: OrderDestinationComponent) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Box(Modifier.width(120.dp).height(16.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)))
        Box(Modifier.padding(top = 6.dp).width(220.dp).height(14.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)))
    }
}

/** The guest sign-in prompt in the header button's slot. */
@Composable
fun SlotContent(child: GuestAuthComponent) = GuestAuthSection(child)

/** The signed-in client's QR code in the header button's slot: the code and its timer, or why none is shown. */
@Composable
fun SlotContent(child: QRComponent) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when (val state = child.state.subscribeAsState().value) {
            is ActiveQrState -> {
                Text(state.qrCode.orEmpty(), style = MaterialTheme.typography.titleLarge)
                Text("${child.texts.activeTime} ${state.timer.orEmpty()}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            is NotActiveQrState -> {
                Text(state.error ?: child.texts.expiredInfo)
                TextButton(onClick = child::refreshQrCode) { Text(child.texts.newQrCodeButton) }
            }
            else -> {}
        }
    }
}

/** The guest QR sign-in prompt in the header button's slot, with its button for a code. */
@Composable
fun SlotContent(child: GuestQRAuthComponent) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(child.guestAuthState.title, style = MaterialTheme.typography.titleMedium)
        Text(child.guestAuthState.message, Modifier.padding(vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        TextButton(onClick = child::refreshGuestCode) { Text(child.guestAuthState.buttonText) }
    }
}
