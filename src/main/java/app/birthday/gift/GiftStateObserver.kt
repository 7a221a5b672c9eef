/*
 * Builds the gift screen model from the gift state and the cart state, and writes each result to
 * viewModel.model. observe launches one coroutine that reads both store flows once and combines
 * them, so a change in either one rebuilds the model. Loaded gift data becomes an ObteRixContent,
 * with each present marked by whether it is in the cart. An error keeps any content already shown
 * and only replaces its message, and any other gift state yields GiftEmptyState.
 */
package app.birthday.gift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import app.cart4.CartProduct
import mvi.store.user.obteRix.Data as ObteRixData
import mvi.store.user.obteRix.ObteRixError
import mvi.store.user.obteRix.ObteRixIdleState

internal class GiftStateObserver(
    private val viewModel: ObteRixComponentImpl
) {
    fun observe(scope: CoroutineScope) {
        scope.launch {
            val obteRix = viewModel.obteRixStore.value.state
            val cart = viewModel.cartStore.value.state

            combine(obteRix, cart) { giftState, cartState ->
                when (giftState) {
                    is ObteRixData -> {
                        // Map Presents
                        val cartData = cartState as? CartData
                        // A missing cart state, or one that is not CartData, counts as an empty
                        // cart, so every present then shows as not added.
                        val cartProducts = cartData?.products?.filterIsInstance<CartProduct>() ?: emptyList()

                        val strings = viewModel.localizationProvider.value.translations.obteRix
                        val gift = giftState.obteRix

                        // Until the client data is filled in, the profile error replaces the
                        // availability dates.
                        val infoMessage = if (!gift.clientDataFilled) {
                            strings.profileError
                        } else {
                            val startDate = ObteRixComponentImpl.formatDate(viewModel, gift.canOrderFrom)
                            val endDate = ObteRixComponentImpl.formatDate(viewModel, gift.canOrderTo)
                            strings.giftWillBeAvailable
                                .replace("%STARTDATE", startDate)
                                .replace("%ENDDATE", endDate)
                        }

                        // presents stays null when the gift has no presents list.
                        val products = gift.presents?.map { present ->
                            val cartItem = cartProducts.firstOrNull { it.productId == present.product?.id }
                            // Only the first cart item with the present's product id is used. With
                            // no match the quantity is 0, so isAdded is false.
                            val quantity = cartItem?.count ?: 0

                            // A present without a product still yields an entry with an empty id
                            // and name. The normal image is preferred over the thumbnail.
                            GiftProduct(
                                id = present.product?.id ?: "",
                                name = present.product?.name ?: "",
                                image = present.product?.normalImage?.webpUrl() ?: present.product?.thumbnailImage?.webpUrl(),
                                composition = present.product?.description,
                                isAdded = quantity != 0
                            )
                        }
                        ObteRixContent(
                            infoMessage = infoMessage,
                            presents = products,
                            giftCanBeOrdered = gift.giftCanBeOrdered
                        )
                    }
                    is ObteRixError -> {
                        val current = viewModel.model.value
                        // With no content shown yet, the error builds one that has no presents and
                        // cannot be ordered.
                        if (current !is ObteRixContent) {
                            ObteRixContent(
                                infoMessage = giftState.message,
                                presents = emptyList(),
                                giftCanBeOrdered = false
                            )
                        } else {
                            current.copy(infoMessage = giftState.message)
                        }
                    }
                    else -> GiftEmptyState
                }
            }.collect { viewModel.model.value = it }
        }
    }

}
