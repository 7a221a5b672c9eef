package arora.multiplatform.components.application.menu.component.orderDestination.header

import app.order3.FulfillmentType
import feature.localization.menu.OrderDestinationLocalization
import mvi.store.order.orderDestination.DestinationData
import mvi.store.order.orderDestination.ErrorState
import mvi.store.order.orderDestination.Initial
import mvi.store.order.orderDestination.OrderDestinationStore

/**
 * The header's model for a destination store state: loading until the client state is known, the
 * order type's text and the terminal's address once it is, or the store's error message.
 */
fun OrderDestinationStore.State.toHeaderModel(texts: OrderDestinationLocalization): OrderDestinationComponent.Model =
    when (this) {
        is DestinationData -> OrderDestinationData(
            // The section's delivery/pickup/in-hall texts name the type; an unchosen type shows none.
            orderType = when (orderType) {
                FulfillmentType.DELIVERY -> texts.delivery
                FulfillmentType.PICKUP -> texts.pickup
                FulfillmentType.IN_HALL -> texts.inHall
                FulfillmentType.UNSELECTED -> ""
            },
            // Delivery has no terminal address in the store, so nothing is shown for it.
            destinationAddress = destination ?: "",
            loading = false,
        )
        is ErrorState -> OrderDestinationError(message = message)
        Initial -> OrderDestinationData(orderType = "", destinationAddress = "", loading = true)
        else -> OrderDestinationInitial
    }
