/*
 * Maps each state of the client state store onto a cart store state and writes it to the cart
 * store's state flow only when it differs from the current value. Loaded client data becomes
 * CartData, an error becomes an ErrorState with its message, and the idle value also becomes an
 * ErrorState.
 */
package mvi.store.cart

import app.cart4.GiftType
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.Idle
import mvi.store.clientState.ClientStateStore
import kotlinx.coroutines.flow.update

class ClientStateCollector(private val store: CartStoreImpl) {
    suspend fun collect(clientState: ClientStateStore.State) {

        val newState = when (clientState) {
            is ClientStateData -> {
                // Prices use the discounted amount to pay with money, and oldPrice is always null
                // on this path.
                val locClientState = clientState.clientState
                // Gift items of type ADDITIONAL_PRODUCT are excluded from products, but
                // realProductsCount still counts the full content list.
                CartData(
                    products = locClientState.cart.content.filter { it.cartItemType != GiftType.ADDITIONAL_PRODUCT },
                    totalPrice = locClientState.cart.toPayWithMoney.withDiscount,
                    clientStateLoading = false,
                    realProductsCount = locClientState.cart.content.size,
                    personsCount = locClientState.stateOrderData.personCount,
                    oldPrice = null,
                    partialPayPoints = locClientState.cart.partialPayPoints,
                    pointsAccrual = locClientState.cart.pointsAccrual
                )
            }

            is ClientStateError -> ErrorState(clientState.message)
            Idle.IDLE -> ErrorState("client state store idle state??")
            // Loading: keeps the previous cart visible while the client state reloads
            else -> if (store.state.value is CartData) (store.state.value as CartData).copy(clientStateLoading = true)
                else LoadingState.INSTANCE
        }
        // Equality is structural for the data classes, so a rebuilt CartData with the same field
        // values counts as unchanged and is not written.
        if (newState != store.state.value) {
            store.state.update { newState }
        }
    }
}
