/*
 * Declares the header's contract: an observable model, a slot for the destination selector, and
 * calls to open, close or start it.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header

import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

interface OrderDestinationComponent {

    val state: Value<Model>
    val loadingState: Value<ChildSlot<*, OrderDestinationSelectComponent>>

    fun retry()
    fun submitOrder()
    fun clearError()

    /**
     * Being sealed, Model's direct implementations must sit in this module and package, as Data
     * and Error do.
     */
    sealed interface Model
}
