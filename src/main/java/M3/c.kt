package M3

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The stock details button's second job (StockDetailsActionLambda kind 0): waits for the promo
 * store's answer to the activation and shows it. [completion] is the compiled lambda's
 * continuation slot, null when launched.
 */
class c(
    private val component: DefaultStockDetailsComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { component.showPromoAnswer() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
