/*
 * Effect emitted by CartStoreImpl.addToCart when checkoutCart returns ErrorResult.
 */
package mvi.store.cart

data class AddToCartError(val message: String) : CartStore.Effect
