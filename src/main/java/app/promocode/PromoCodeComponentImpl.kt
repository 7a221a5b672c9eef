/*
 * Keeps the promo code block's UI state in step with the client state store and manages one slot
 * for the promo input sheet. The state starts as loading. Each ClientStateData emission is turned
 * into a PromoCodeState from translations and cart and promo data, then passed through
 * toPromoCodeField before it replaces the value. openInput opens the sheet and clear closes it;
 * the sheet receives clear as its close callback. close also navigates back, and removing the code
 * is dispatched to the cart promo store as an intent.
 */
package app.promocode

import app.cart4.ClientState
import coroutines.createLifecycleScope

import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent

import arora.multiplatform.utils.navigation.BackDestination
import arora.multiplatform.utils.navigation.NavigationHub

import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import data.store.StateHolder
import data.store.mutableStateHolder

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider

import kotlinx.coroutines.launch

import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.DismissPromoIntent
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import promocode.PromoCodeInputComponentImpl
import promocode.PromoCodeInputConfig
import promocode.PromoCodeLoading

internal class PromoCodeComponentImpl(
    private val componentContext: ComponentContext,
    private val clientStateStore: ClientStateStore
) : PromoCodeComponent, ComponentContext by componentContext, KoinComponent {

    private val componentScope = createLifecycleScope()
    private val localizationProvider by inject<LocalizationProvider>()
    private val configurationProvider by inject<ConfigurationProvider>()
    private val cartPromoStore by inject<CartPromoStore>()
    /**
     * Holds PromoCodeLoading until the first ClientStateData arrives.
     */
    private val _state: StateHolder<PromoCodeUiState> = mutableStateHolder(PromoCodeLoading)

    override val state: StateHolder<PromoCodeUiState> = _state

    init {
        componentScope.launch {
            // Emissions that are not ClientStateData are skipped. The last state built from data
            // stays shown, or loading if none has arrived yet.
            clientStateStore.state.collect { clientState ->
                if (clientState is ClientStateData) {
                    // Translations are read again on each emission, so every rebuilt state uses
                    // the provider's current texts.
                    _state.value = initState(localizationProvider, clientState.clientState)
                        .toPromoCodeField(clientState.clientState, localizationProvider)
                }
            }
        }
    }

    /**
     * Feeds inputState. The slot has a null serializer, so whether the sheet is open is not saved
     * into the state keeper.
     */
    private val intents = SlotNavigation<PromoCodeInputConfig>()

    // Child slot driven by intents: the input sheet, which closes itself through clear
    override val inputState: Value<ChildSlot<PromoCodeInputConfig, PromoCodeInputComponent>> = childSlot(
        source = intents,
        serializer = null,
        key = "promoCodeInput",
        handleBackButton = true,
    ) { _, context ->
        PromoCodeInputComponentImpl(context, ::clear)
    }

    override fun openInput() {
        intents.activate(PromoCodeInputConfig)
    }

    /**
     * Dismisses the sheet and then leaves the screen, whereas clear only dismisses.
     */
    override fun close() {
        intents.dismiss()
        NavigationHub.navigate(BackDestination)
    }

    /**
     * Each input sheet gets this as its close callback. If no child is active, the slot simply
     * stays empty.
     */
    override fun clear() {
        intents.dismiss()
    }

    /** Drops the applied promo code from the cart. */
    override fun removePromoCode() {
        // Only dispatches the intent. The shown state changes only if the client state store later
        // emits new data.
        cartPromoStore.dispatch(DismissPromoIntent)
    }

    /**
     * Builds the plain state from one client-state snapshot. Labels come from translations, the
     * code and errors from the promo, and both gift flags from the cart.
     */
    private fun initState(
        localization: LocalizationProvider,
        state: ClientState
    ): PromoCodeState {
        return PromoCodeState(
            placeholder = localization.translations.cart.promoPlaceholder,
            promoCode = state.promo.promoCode,
            // The client state's promo carries no gift description: the cart's text stands
            promoTextString = localization.translations.cart.promoTextString,
            changeGiftMultiple = state.cart.isMultipleGiftsAvailable,
            openGiftMultipleScreen = state.cart.isMultipleGiftsInCart,
            changeGiftMultipleButton = localization.translations.cart.changeGiftMultipleButton,
            chooseGift = localization.translations.cart.chooseGift,
            errors = state.promo.errorMessages
        )
    }

}
