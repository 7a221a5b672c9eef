/*
 * Swaps the cart's birthday present for the gift just picked. Any CartProduct marked
 * BIRTHDAY_PRESENT gets an UpdateProductIntent with 0, and then the new gift is added with count
 * 1.
 */
package app.birthday.gift

import app.cart4.CartProduct
import app.cart4.GiftType
import data.store.update
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartData
import mvi.store.cart.UpdateProductIntent

class SelectObteRixCoroutine(private val component: ObteRixComponentImpl, private val gift: GiftProduct){
    suspend fun invoke(){
        // This unchecked cast throws if the screen state is not ObteRixContent when a gift is
        // selected.
        val presents:List<GiftProduct>? = (component.modelState.value as ObteRixContent).presents
        val birthdayPresent = component.cartStore.value.state.value as? CartData
        val oldProductId:String? = birthdayPresent?.products?.filterIsInstance<CartProduct>()?.firstOrNull { it.cartItemType == GiftType.BIRTHDAY_PRESENT }?.id
        // A previously chosen birthday present is removed from the cart first
        if(oldProductId !=null) {
            // The position is searched in the full product list, including entries that are not
            // CartProduct, because UpdateProductIntent takes an index.
            val index = component.cartStore.value.state.value.data.products.indexOfFirst { (it as? CartProduct)?.id == oldProductId }
            component.cartStore.value.process(UpdateProductIntent(index, 0))
        }
        component.modelState.update { (it as ObteRixContent).copy(presents = presents) }
        component.cartStore.value.process(AddProductIntent(productId = gift.id, count = 1, firstAddType = 0))
    }
}
