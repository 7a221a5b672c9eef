/*
 * Wraps three composable bodies in one callable class. The companion exposes one shared instance
 * per kind. Each call casts the untyped scope argument to the type its body expects, so passing
 * another type throws ClassCastException.
 */
package app.order.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.X1_2
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import onlinepayment.OnlinePaymentScreen
import onlinepaymentalt.OnlinePaymentAltScreen

// One class serves several composable lambdas; [kind] picks the body that runs.
class ContentLambda(private val kind: Int) :
    Function3<Any, Composer?, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer?, value: Int) {
        when (kind) {
            0 -> {
                // The cast only checks the type; the scope itself is not passed on.
                scope as AnimatedVisibilityScope
                X1_2.b(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            }
            // Only bits 1 to 3 of value are forwarded, so 0x1f becomes 0xe. The else branch keeps
            // the same mask.
            1 -> OnlinePaymentScreen.content(scope as OnlinePaymentComponent, composer, value and 0xe)
            else -> OnlinePaymentAltScreen.content(scope as OnlinePaymentComponent, composer, value and 0xe)
        }
    }

    companion object {
        val animatedVisibilityContent = ContentLambda(0)
        val onlinePaymentContent = ContentLambda(1)
        val onlinePaymentAltContent = ContentLambda(2)
    }
}
