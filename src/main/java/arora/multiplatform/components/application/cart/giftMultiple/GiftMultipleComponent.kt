/*
 * Declares the multiple-gift screen contract: a state, a localized title, a loading child, calls
 * to load, pick and confirm gifts, and a sealed Model whose variants expose GiftMultipleData.
 */
package arora.multiplatform.components.application.cart.giftMultiple

import app.cart.gift.Gift
import app.launch.loading.LoadingComponent
import cart.localization.GiftMultipleLocalization
import data.store.StateHolder

interface GiftMultipleComponent {
    val state: StateHolder<GiftMultipleComponent.Model>
    val title: GiftMultipleLocalization
    val loading: LoadingComponent

    fun dismiss()
    fun closeDialog()
    fun loadGifts()

    fun selectGift(gift: Gift)
    fun setDialogGift(gift: Gift)
    fun confirmGift()

    sealed interface Model {
        val data: GiftMultipleData
    }
}
