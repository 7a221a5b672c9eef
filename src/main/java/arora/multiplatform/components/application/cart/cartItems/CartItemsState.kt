package arora.multiplatform.components.application.cart.cartItems

/**
 * The cart items list as the component shows it: app.cart.actions.CartItemsLoading until the
 * first cart state, then app.cart.actions.CartItemsContent.
 */
interface CartItemsState
