/*
 * Order comment: setComment writes it and getComment exposes it as a StateHolder of unspecified
 * type.
 */
package arora.multiplatform.components.application.order.createOrder.comment

import data.store.StateHolder

interface OrderCommentComponent {
    fun setComment(comment : String)

    fun getComment() : StateHolder<*>

}
