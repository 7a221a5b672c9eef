/*
 * Two builders that each wrap a starting value in a new StateHolder.
 */
package app.state

import data.store.StateHolder

fun <T : Any> stateHolderOf(initialValue: T): StateHolder<T> = StateHolder(initialValue)

fun <T : Any> MutableStateHolder(initialValue: T): StateHolder<T> = StateHolder(initialValue)
