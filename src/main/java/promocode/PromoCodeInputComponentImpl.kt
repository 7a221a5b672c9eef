package promocode

import actions.ComponentAction
import app.deleteprofile.slot.StringValueUpdate
import app.ui.common.ComposeHelpers
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import cart.localization.CartPromoLocalization
import cart.quarter.DispatchCollector
import collectors.StateCollector
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import helpers.LazyFactory
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mappers.ResponseMapper
import mvi.store.cart.promo.ActivatePromoIntent
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.DismissPromoIntent
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rows.CartItemRow

class PromoCodeInputComponentImpl(
    componentContext: ComponentContext,
    private val onDismiss: () -> Unit
) : PromoCodeInputComponent,
    ComponentContext by componentContext,
    KoinComponent {
    /**
     * Created from this component's lifecycle; every coroutine below runs in this scope.
     */
    private val scope: CoroutineScope = ComposeHelpers.createLifecycleScope(this)
    private val cartPromoStore: CartPromoStore by inject()
    private val clientStateStore: ClientStateStore by inject()
    private val localizationProvider: LocalizationProvider by inject()
    /**
     * Read once at construction, so later localization changes do not reach the initial model.
     */
    private val texts: CartPromoLocalization =
        localizationProvider.translations.cartPromo
    /**
     * Starts with an empty code and a disabled button, with nothing applied yet.
     */
    private val store: StateHolder<Model> = CartItemRow.create(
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
    private val state: StateHolder<Model> = store

    init {
        // Each collect suspends until its flow completes, so the two flows get separate
        // coroutines; otherwise the second collect would never start.
        scope.launch {
            clientStateStore.state.collect(
                StateCollector(
                    1,
                    ComponentAction(2, this@PromoCodeInputComponentImpl),
                    this@PromoCodeInputComponentImpl
                )
            )
        }
        scope.launch {
            cartPromoStore.effect().collect(PromoEffectHandler)
        }
    }

    override fun getState(): StateHolder<Model> {
        return state
    }

    override fun onDismiss() {
        // Captured before launching, so a null code is sent as an empty string.
        val code = state.value.promoCode ?: ""
        scope.launch {
            // Shared between the two collectors below.
            val holder = v_2()
            val activate = ActivatePromoIntent(code)
            // The intent is dispatched before collection starts on the promo state.
            cartPromoStore.dispatch(activate)
            val collector = StateCollector(2, this@PromoCodeInputComponentImpl, holder)
            // Every call starts another collector, and each stays active until its flow completes
            // or the scope ends.
            cartPromoStore.state.collect(
                DispatchCollector(collector, this@PromoCodeInputComponentImpl, holder, code, 2)
            )
        }
    }

    override fun onCodeChanged(promo: String) {
        val action = StringValueUpdate(promo, 5)
        LazyFactory.dispatch(store, action)
    }

    override fun onApply() {
        scope.launch {
            cartPromoStore.dispatch(DismissPromoIntent)
            LazyFactory.dispatch(store, ResponseMapper(2))
        }
        // Runs at once, without waiting for the launched dispatches.
        onDismiss.invoke()
    }
}
