/*
 * Drives the promo code input sheet by keeping a Model in a state holder seeded with localized
 * texts, updating it as the user types, and forwarding apply and dismiss actions to the cart promo
 * store. At construction it starts two collectors on its lifecycle scope: one feeds client state
 * into the model, and one hands promo store effects to PromoEffectHandler. Applying dispatches an
 * activation intent, then follows the promo state until showPromoAnswer returns true. Dismissing
 * dispatches a dismiss intent, resets the input fields and calls the callback given at
 * construction.
 */
package promocode

import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import cart.localization.CartPromoLocalization
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import data.store.StateHolder
import data.store.mutableStateHolder
import feature.application.localization.api.LocalizationProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mvi.store.cart.promo.ActivatePromoIntent
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.DismissPromoIntent
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PromoCodeInputComponentImpl(
    componentContext: ComponentContext,
    private val onDismiss: () -> Unit
) : PromoCodeInputComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val scope: CoroutineScope = createLifecycleScope()
    private val cartPromoStore: CartPromoStore by inject()
    private val clientStateStore: ClientStateStore by inject()
    private val localizationProvider: LocalizationProvider by inject()
    /**
     * Texts are read once at construction, so the model's labels stay as they were at that point.
     */
    private val texts: CartPromoLocalization =
        localizationProvider.translations.cartPromo
    private val store: StateHolder<Model> = mutableStateHolder(
        Model(
            promoCode = "",
            inputPlaceholder = texts.inputPlaceholder,
            title = texts.title,
            buttonText = texts.buttonText,
            buttonEnabled = false,
            promocodeApplied = false,
            cancelButton = texts.cancelButton
        )
    )
    override val state: StateHolder<Model> = store

    init {
        scope.launch {
            clientStateStore.state.collect { clientState -> store.showClientPromo(clientState) }
        }
        scope.launch {
            cartPromoStore.effects.collect(PromoEffectHandler)
        }
    }

    // The Apply button activates the typed code; the cancel button (onDismiss) drops it and closes the sheet.
    override fun onApply() {
        // A null code is sent as an empty string.
        val code = state.value.promoCode ?: ""
        scope.launch {
            // Shared between the two collectors below.
            val holder = Ref.BooleanRef()
            val activate = ActivatePromoIntent(code)
            cartPromoStore.dispatch(activate)
            // The promo state is followed until the answer to this activation has come.
            cartPromoStore.state.first { promoState -> store.showPromoAnswer(promoState, holder, code) }
        }
    }

    override fun onCodeChanged(promo: String) {
        // Blank input such as "  " keeps the button disabled, and any edit clears the previous
        // error.
        store.update { it.copy(promoCode = promo, buttonEnabled = promo.isNotBlank(), error = null, errorCode = null) }
    }

    override fun onDismiss() {
        scope.launch {
            cartPromoStore.dispatch(DismissPromoIntent)
            store.update { it.copy(promoCode = "", buttonEnabled = false, loading = false, error = null, errorCode = null, promocodeApplied = false) }
        }
        // This resolves to the constructor's callback rather than to this method, and it runs
        // right away without waiting for the launched dispatch and reset.
        onDismiss.invoke()
    }
}
