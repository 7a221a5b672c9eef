package app.cart

import data.store.StateHolder
import data.store.mutableStateHolder

/**
 * Makes the observable state holder of a component, starting from the given value.
 */
object CartItemRow {
    fun <T : Any> stateOf(initialValue: T): StateHolder<T> = mutableStateHolder(initialValue)

    fun <T : Any> createState(initialValue: T): StateHolder<T> = mutableStateHolder(initialValue)
}
