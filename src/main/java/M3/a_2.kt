package M3

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The stock details button's first job (StockDetailsActionLambda kind 0): applies the stock's
 * [code] to the cart. [completion] is the compiled lambda's continuation slot, null when launched.
 */
class a_2(
    private val component: DefaultStockDetailsComponent,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        component.activatePromocode(code)
        return Unit
    }
}
