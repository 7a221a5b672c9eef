/*
 * Implements SlotNavigation as an event channel. Each call to a wraps the transformer and its
 * optional callback in a SlotTransformer and emits it to the observers holder. Listeners
 * registered through c subscribe to that holder.
 */
package app.navigation.slot

import app.order.callback.ComponentLambda
import com.arkivanov.decompose.router.slot.SlotNavigation
import store.StateHolder
import subscription.Subscription

internal class NavigationChannel<C : Any> : SlotNavigation<C> {

    private val observers = StateHolder(1, assertOneThread = false)

    override fun a(transformer: Function1<Any?, Any?>, function: Function2<Any?, Any?, Any?>?) {
        val event = SlotTransformer<C>(transformer, function)
        observers.emit(event)
    }

    override fun c(listener: ComponentLambda): Subscription {
        return observers.subscribe(listener)
    }
}
