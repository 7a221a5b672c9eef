/*
 * Adds an update to StateHolder that takes a function of its value.
 */
package app.util

import data.store.StateHolder

fun <T : Any> StateHolder<T>.update(function: (T) -> T) = update(function)
