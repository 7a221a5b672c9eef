/*
 * Renders the payment-method screen of order creation from the component's payment-method state
 * flow, choosing among a loaded, a read-only and a loading layout. In the loaded case it also
 * collects the component's form state, so text typed into the row goes to onTextChange, the form
 * flow emits, and the screen recomposes with the new text. The read-only case builds the same
 * header-and-card layout from state.methodName alone, with no-op callbacks. Clicks, text changes
 * and dialog dismissal all go back to the component, and this function keeps no state of its own.
 */
package app.payment2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import container.ContentBox
import dialog.SlotDialog
import header.ScreenHeader
import localization.Localization
import paymentmethod.CardMethod
import paymentmethod.CashMethod
import paymentmethod.MonoMethod
import paymentmethod.PaymentMethodLoaded
import paymentmethod.PaymentMethodLoading
import paymentmethod.PaymentMethodReadOnly
import paymentmethod.PlusMethod

@Composable
fun PaymentMethodScreen(component: PaymentMethodComponent) {
    // collectAsState subscribes to the flow, and reading .value here makes the whole when below
    // recompose whenever the component publishes a new state.
    val state =
        component.getPaymentMethod().collectAsState().value

    when (state) {
        is PaymentMethodLoaded -> {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(bottom = 20.dp),
            ) {
                ScreenHeader(state.title)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface),
                ) {
                    val method = state.method
                    // This when is an expression, so it must cover every payment-method subtype; a
                    // new subtype fails to compile until it gets an icon here and in the select
                    // screen.
                    val icon = when (method) {
                        is MonoMethod -> R.drawable.ic_method_mono
                        is CardMethod -> R.drawable.ic_method_card
                        is PlusMethod -> R.drawable.ic_payment_method_cash
                        is CashMethod -> R.drawable.ic_method_cash
                    }
                    // Collected only inside the loaded branch, so the form is observed only while
                    // a method is loaded; each keystroke goes out through onTextChange and comes
                    // back as details.text.
                    val details = component.getForm().state.collectAsState().value
                    // The fourth argument is true only when the loaded method is MonoMethod; the
                    // label and hint casts throw a ClassCastException if the form's localization
                    // is any other type.
                    PaymentMethodRow(
                        method.title(),
                        icon,
                        true,
                        method is MonoMethod,
                        false,
                        component::onClick,
                        (component.getForm().localization as Localization).label,
                        (component.getForm().localization as Localization).hint,
                        details.text,
                        { component.onTextChange(it) },
                    )
                    // The dialog is given the component's dialog source and onDismiss, with an
                    // empty content lambda.
                    SlotDialog(component.getDialog(), component::onDismiss) {
                    }
                }
            }
        }
        is PaymentMethodReadOnly -> {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(bottom = 20.dp),
            ) {
                ScreenHeader(state.title, true)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface),
                ) {
                    PaymentMethodRow(
                        state.methodName,
                        R.drawable.ic_payment_method_cash,
                        true,
                        false,
                        true,
                        {},
                        "",
                        "",
                        "",
                        {},
                    )
                }
            }
        }
        // Matched by equality rather than with is, so PaymentMethodLoading is compared as a single
        // value.
        PaymentMethodLoading -> {
            ContentBox(
                modifier = Modifier
                    .fillMaxSize()
                    .size(48.dp),
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
