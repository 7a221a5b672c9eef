package app.state

import data.store.StateHolder

/** A new state holder that starts at [initialValue]. */
fun <T : Any> MutableStateCreator(initialValue: T): StateHolder<T> = StateHolder(initialValue)
