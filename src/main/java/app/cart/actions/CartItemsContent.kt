package app.cart.actions

import arora.multiplatform.components.application.cart.cartItems.CartItemsState

/** The cart items list before the first cart state arrives. */
data object CartItemsLoading : CartItemsState

/** The cart's lines, in the cart's order: an index into [items] is the cart store's item index. */
data class CartItemsContent(val items: List<CartItem>) : CartItemsState

/** The product picker's config: the group to pick from and the cart line it replaces. */
data class SelectedProductConfig(val groupId: String, val cartItemId: String)
