/*
 * Backs a clear-cart button. It builds a DialogModel from the clear-cart translations, keeps
 * buttonEnabled in step with the cart store's state, and sends a ClearCartIntent when the button
 * is clicked. Both model and state expose the same StateHolder, so a change made through one is
 * seen through the other. Both coroutines run in a scope tied to this component's lifecycle.
 */
package app.dialog

import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.ClearCartIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocalizationScopeCarrier(
    componentContext: ComponentContext,
    private val cartStore: CartStore,
) : ClearCartButtonComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val componentScope = createLifecycleScope()

    /**
     * The translated strings are read once, here. The button starts disabled until the first cart
     * state arrives.
     */
    private val mutableState = StateHolder(DialogModel(
        title = localizationProvider.translations.clearCart.title,
        buttonEnabled = false,
        dialogLocalization = DialogText(
            title = localizationProvider.translations.clearCart.dialogTitle,
            message = localizationProvider.translations.clearCart.dialogMessage,
            continueButton = localizationProvider.translations.clearCart.dialogContinue,
            cancelButton = localizationProvider.translations.clearCart.dialogCancel
        )
    ))

    val model: StateHolder<DialogModel> = mutableState

    override val state: StateHolder<DialogModel> = mutableState

    init {
        // Keep the button state in sync with the cart contents.
        componentScope.launch {
            cartStore.state.collect {
                // A state that is not CartData, or a CartData with no products, disables the
                // button; one product or more enables it.
                mutableState.value = mutableState.value.copy(
                    buttonEnabled = (it as? CartData)?.products?.any() == true,
                )
            }
        }
    }

    override fun onClearClicked() {
        // This does not change the state; the button follows the cart only through the collector
        // started in init.
        componentScope.launch {
            cartStore.process(ClearCartIntent())
        }
    }
}
