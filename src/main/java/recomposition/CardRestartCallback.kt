package recomposition

import androidx.compose.runtime.Composer
import app.arrays.ComposeNodeHelper
import app.compose.screens.LastOrderCard
import app.orderdetails.OrderInfoModel

/**
 * The restart lambda of a compiled card composable that takes a model and a click handler: it
 * runs the card again with the same arguments. [kind] tells which card: 1 is LastOrderCard.
 */
class CardRestartCallback(
    @JvmField val model: Any,
    @JvmField val onClick: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> LastOrderCard(model as OrderInfoModel, onClick, composer, ComposeNodeHelper.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("no card of kind $kind")
        }
    }
}
