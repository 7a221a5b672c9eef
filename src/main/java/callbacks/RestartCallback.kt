package callbacks

import androidx.compose.runtime.Composer
import app.arrays.ComposeNodeHelper
import app.compose.screens.LastOrder
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent

/**
 * The restart lambda of a compiled composable: when its scope is invalidated, the composable runs
 * again with the same argument. [kind] tells which composable: 8 is LastOrder(component).
 */
class RestartCallback(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val argument: Any,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            8 -> LastOrder(argument as LastOrderComponent, composer, ComposeNodeHelper.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("no composable of kind $kind")
        }
    }
}
