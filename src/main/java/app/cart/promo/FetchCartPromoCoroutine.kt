/*
 * Extension on the promo store that returns its repository's applyPromo result and takes no code.
 */
package app.cart.promo

import mvi.store.cart.promo.CartPromoStoreImpl

suspend fun CartPromoStoreImpl.fetchCartPromo() =
    repository.applyPromo()
