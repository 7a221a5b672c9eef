package app.promocode

import androidx.media3.common.audio.c

import app.ui.common.createLifecycleScope

import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent

import arora.multiplatform.utils.navigation.BackDestination
import arora.multiplatform.utils.navigation.NavigationHub

import com.arkivanov.decompose.ComponentContext

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider

import kotlinx.coroutines.launch

import mvi.store.clientState.ClientStateStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import slotnavigation.NavigationChannel

import valueholder.CartItemRow

internal class PromoCodeComponentImpl(
    private val componentContext: ComponentContext,
    private val clientStateStore: ClientStateStore
) : PromoCodeComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Scope is tied to this component's lifecycle, so the collection started in init stops when
     * the component is destroyed.
     */
    private val componentScope = createLifecycleScope()
    private val localizationProvider by inject<LocalizationProvider>()
    private val configurationProvider by inject<ConfigurationProvider>()
    private val _state = CartItemRow(AuthErrorsLocalizationCompanion)

    /**
     * Exposes the holder as read-only; only this class writes _state.value.
     */
    override val state: data.store.StateHolder = _state

    /**
     * Every client state emission rebuilds the whole PromoCodeState, so no field survives from the
     * previous value.
     */
    init {
        componentScope.launch {
            clientStateStore.state.collect { clientState ->
                _state.value = initState(localizationProvider, clientState)
            }
        }
    }

    /**
     * Declared after init; the init block only launches collection and does not touch intents, so
     * this order is safe at construction.
     */
    private val intents = NavigationChannel<PromoCodeIntent>()

    // Child slot driven by intents; the last argument is the default-argument mask
    override val inputState: data.store.StateHolder = c.l(
        this,
        intents,
        null,
        false,
        { _: Any?, _: Any? ->
            PromoCodeNavModel(
                placeholder = localizationProvider.translations.order.promoCodeInput
            )
        },
        12
    )

    override fun onOpenInput() {
        intents.navigate({ PromoCodeIntent.OpenInput }, { _, _ -> })
    }

    /**
     * Clears the input slot before navigating back, so a stale input does not remain open.
     */
    override fun onClose() {
        intents.navigate({ null }, { _, _ -> })
        NavigationHub.navigate(BackDestination)
    }

    /**
     * Clears the input slot without leaving the screen.
     */
    override fun onClear() {
        intents.navigate({ null }, { _, _ -> })
    }

    /**
     * Localized text fills any gap when the promo response, its description or the gift string is
     * null.
     */
    private fun initState(
        localization: LocalizationProvider,
        state: ClientState
    ): PromoCodeState {
        return PromoCodeState(
            placeholder = localization.translations.order.promoCodeInput,
            promoCode = state.promoPayload?.promoCodeResponse?.promoCode,
            promoTextString = state.promoPayload?.promoCodeResponse?.descriptionData?.giftString
                ?: localization.translations.order.promoTextString,
            changeGiftMultiple = (state.promoPayload?.promoCodeResponse?.descriptionData?.numberChoiceGift
                ?: 0) > 1,
            openGiftMultipleScreen = state.promoPayload?.promoCodeResponse?.finalizedPromoCode != null,
            changeGiftMultipleButton = localization.translations.order.changeGiftMultipleButton,
            chooseGift = localization.translations.order.chooseGift
        )
    }

}
