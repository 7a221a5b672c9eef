/*
 * Renders the list a user picks a payment method from, driven by the select component's methods
 * state flow. The initial state shows a rounded, half-height placeholder box, loading shows a
 * spinner, and loaded shows a title followed by one row per method, separated by dividers. Tapping
 * a row calls selectMethod with that row's method, and what follows the choice is left to the
 * component.
 */
package app.payment2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import container.ContentBox
import divider.ListDivider
import paymentmethod.CardMethod
import paymentmethod.CashMethod
import paymentmethod.MonoMethod
import paymentmethod.PlusMethod
import paymentmethodselect.PaymentMethodSelectInitial
import paymentmethodselect.PaymentMethodSelectLoaded
import paymentmethodselect.PaymentMethodSelectLoading
import theme.textPrimary

@Composable
fun PaymentMethodSelectScreen(component: PaymentMethodSelectComponent) {
    // Reading .value of the collected state makes this screen recompose each time the component
    // emits; for example, moving from loading to loaded swaps the spinner for the list.
    val state =component.getMethods().collectAsState().value


    when (state) {
        is PaymentMethodSelectInitial -> {
            // The modifiers apply in order: clip to 16 dp corners, take half the available height
            // and the full width, paint the surface, pad 4 dp, then clip the inner content to 8 dp
            // corners.
            ContentBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                Text("")
            }
        }

        is PaymentMethodSelectLoaded -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(start = 18.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                val paymentMethods = state.methods

                // Rows follow the order of state.methods, and with an empty list only the title is
                // shown. The icon when must list every method subtype to compile.
                paymentMethods.forEach { method ->
                    val icon = when (method) {
                        is MonoMethod -> R.drawable.ic_method_mono
                        is CardMethod -> R.drawable.ic_method_card
                        is PlusMethod -> R.drawable.ic_method_plus
                        is CashMethod -> R.drawable.ic_method_cash
                    }
                    // Only the click lambda carries behaviour here; it captures this iteration's
                    // method, so each row selects its own entry, while the text arguments are
                    // empty and the text callback does nothing.
                    PaymentMethodRow(
                        method.title(),
                        icon,
                        false,
                        false,
                        false,
                        {
                            component.selectMethod(method)
                        },
                        "",
                        "",
                        "",
                        {},
                    )
                    // A divider follows every row, the last one included.
                    ListDivider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }

        PaymentMethodSelectLoading -> {
            ContentBox(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight(0.5f),
            ) {
                CircularProgressIndicator()
            }


        }
    }
}
