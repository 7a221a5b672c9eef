/*
 * Extension on the promo store that returns its repository's checkPromo result for the given code.
 */
package app.cart.promo

import mvi.store.cart.promo.CartPromoStoreImpl

suspend fun CartPromoStoreImpl.applyPromoCode(promoCode: String) =
    repository.checkPromo(promoCode)
