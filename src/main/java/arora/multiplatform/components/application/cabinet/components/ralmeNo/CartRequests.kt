package arora.multiplatform.components.application.cabinet.components.ralmeNo

import app.ralmeNo.RalmeNoItem
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import mvi.store.cart.AddProductIntent
import mvi.store.cart.UpdateProductIntent

/**
 * Adds one of the product to the cart: a product already in the cart (cartIndex >= 0) gets its
 * line's count raised, otherwise it is added as a new line.
 */
suspend fun AddToCartRequest(component: DefaultRalmeNoComponent, cartIndex: Int, product: RalmeNoItem) {
    if (cartIndex >= 0) {
        component.cartStore.process(UpdateProductIntent(cartIndex, product.quantity + 1))
    } else {
        component.cartStore.process(AddProductIntent(productId = product.id, count = product.quantity + 1))
    }
}

/** Takes one of the product off its cart line; a product not in the cart (cartIndex -1) sends nothing. */
suspend fun RemoveFromCartRequest(component: DefaultRalmeNoComponent, cartIndex: Int, product: RalmeNoItem) {
    if (cartIndex >= 0) {
        component.cartStore.process(UpdateProductIntent(cartIndex, product.quantity - 1))
    }
}

/** Opens the product's screen with its kind (the SplitMode ordinal) and id. */
fun ViewProductRequest(component: DefaultRalmeNoComponent, product: RalmeNoItem) {
    NavigationHub.navigate(ProductScreen(apiType = product.apiType.ordinal, productId = product.id))
}
