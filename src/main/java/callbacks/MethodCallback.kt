package callbacks

import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled function reference to a no-argument method of a component (`component::method`),
 * remembered by a composable as a click handler. [kind] tells which method it calls: 15 is the
 * last-order card's details button (LastOrderComponent.reorder).
 */
class MethodCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            15 -> (receiver as LastOrderComponent).reorder()
            else -> throw IllegalStateException("no method of kind $kind")
        }
        return Unit
    }
}
