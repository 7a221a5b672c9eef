/*
 * Intent asking the store to add a product tied to an aggregator item.
 */
package mvi.store.restaurant.syroZa

data class AddToCart(val productId: String, val aggregatorItemId: String) : SyroZaStore.Intent
