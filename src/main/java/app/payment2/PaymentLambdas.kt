/*
 * Holds composable lambdas used as screen slots for payment. Two ColumnScope slots each show a
 * centered progress spinner that fills the available space. The third slot hands a
 * PaymentMethodSelectComponent to PaymentMethodSelectScreen.
 */
package app.payment2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent

object PaymentLambdas {
    /**
     * The spinner uses the theme's background color, so it shows only when drawn over a different
     * surface.
     */
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.background,
            )
        }
    }

    val selectContent: @Composable (PaymentMethodSelectComponent) -> Unit = { component ->
        PaymentMethodSelectScreen(component)
    }

    /**
     * This is the same as cardContent but defined separately, so editing one leaves the other
     * unchanged.
     */
    val fallbackContent: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.background,
            )
        }
    }
}
