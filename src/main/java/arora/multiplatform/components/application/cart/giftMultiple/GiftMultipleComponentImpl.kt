/*
 * Drives the multiple-gift screen: on construction it loads gifts, then keeps a Model state
 * rebuilt from the gift store and the cart store while gift collection runs alongside. Selecting a
 * gift adds it to the cart at once, whereas confirmGift acts on the gift that setDialogGift stored
 * and then closes that dialog. Stores and localization come from Koin, and coroutines run in the
 * scope from createLifecycleScope.
 */
package arora.multiplatform.components.application.cart.giftMultiple

import app.cart.gift.AddGiftToCart
import app.cart.gift.CollectCartGifts
import app.cart.gift.Gift
import app.cart.gift.RemoveGiftFromCart
import app.coroutines.createLifecycleScope
import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent.Model
import arora.multiplatform.utils.navigation.CloseScreenEvent
import arora.multiplatform.utils.navigation.NavigationHub
import cart.localization.GiftMultipleLocalization
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import data.store.StateHolder
import data.store.mutableStateHolder
import data.store.update
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GiftMultipleComponentImpl(
    componentContext: ComponentContext,
) : GiftMultipleComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val scope = createLifecycleScope()
    private val giftStore by inject<GiftMultipleStore>()
    val cartStore = inject<CartStore>()
    private val localizationProvider by inject<LocalizationProvider>()

    private val stateRelay: StateHolder<Model> = mutableStateHolder<Model>(GiftMultipleInitialState)
    override val title: GiftMultipleLocalization = localizationProvider.translations.giftMultiple
    override val loading = LoadingComponent(childContext("loading"))

    override val state: StateHolder<Model> = stateRelay

    /**
     * Placed after scope and stateRelay are initialized, because loadGifts launches on scope and
     * its collector writes stateRelay.
     */
    init {
        loadGifts()
    }

    override fun loadGifts() {
        // load() is awaited before the combine starts, so the first model built from the stores
        // arrives only after load() returns.
        scope.launch {
            giftStore.load()

            // Every emission of either store yields a new pair, which giftMultipleModel turns into
            // the Model that replaces the current state.
            combine(
                giftStore.state,
                cartStore.value.state,
            ) { giftState, cartState -> giftState to cartState }
                .map { (giftState, cartState) -> giftMultipleModel(giftState, cartState) }
                .collect { stateRelay.value = it }
        }

        // Launched as its own coroutine so gift collection runs concurrently rather than waiting
        // behind the collect above.
        scope.launch { CollectCartGifts(this@GiftMultipleComponentImpl)() }
    }

    override fun dismiss() {
        NavigationHub.navigate(CloseScreenEvent)
    }

    override fun closeDialog() {
        stateRelay.update { it.data.copy(openDialog = false, dialogGift = null) }
    }

    override fun selectGift(gift: Gift) {
        scope.launch { AddGiftToCart(this@GiftMultipleComponentImpl, gift)() }
    }

    override fun confirmGift() {
        // Without a stored dialog gift nothing happens; otherwise removal is launched and the
        // dialog closes at once, without waiting for the removal to finish.
        val gift = stateRelay.value.data.dialogGift ?: return
        scope.launch { RemoveGiftFromCart(this@GiftMultipleComponentImpl, gift)() }
        closeDialog()
    }

    override fun setDialogGift(gift: Gift) {
        stateRelay.update { it.data.copy(dialogGift = gift, openDialog = true) }
    }
}
