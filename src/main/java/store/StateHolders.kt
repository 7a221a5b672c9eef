/*
 * Makes a new StateHolder whose value starts at initialValue.
 */
package store

import data.store.StateHolder

fun <T : Any> mutableStateHolder(initialValue: T): StateHolder<T> = StateHolder(initialValue)
