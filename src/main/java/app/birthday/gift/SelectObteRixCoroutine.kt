package app.birthday.gift

import app.cart4.GiftType
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartData
import mvi.store.cart.UpdateProductIntent

class SelectObteRixCoroutine(private val component: ObteRixComponentImpl, private val gift: GiftProduct){
    suspend fun invoke(){
        // Casts without a check, so this throws if the screen has not reached the Data state yet.
        val presents:List<GiftProduct> = (component.modelState.value as ScreenState.Data).presents
        val birthdayPresent = component.cartStore.value.state.value as? CartData
        val oldProductId:String? = birthdayPresent?.products?.firstOrNull { it.type == GiftType.BIRTHDAY_PRESENT }?.id
        // A previously chosen birthday present is removed from the cart first
        if(oldProductId !=null) {
            val index = component.cartStore.value.state.value.data.products.indexOfFirst { it.id == oldProductId }
            // A count of zero drops the old present, so the cart never holds two birthday presents
            // at once.
            component.cartStore.value.dispatch(UpdateProductIntent(itemIndex=index,count = 0))
        }
        component.modelState.update { (it as ScreenState.Data).copy(presents = presents, selectedGift = gift) }
        // Added after the old present is removed, keeping a single birthday present in the cart.
        component.cartStore.value.dispatch(AddProductIntent(productId = gift.id, count = 1, firstAddType = 0))
    }
}
