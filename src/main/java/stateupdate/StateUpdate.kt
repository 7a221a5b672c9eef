package stateupdate

import data.store.StateHolder

/**
 * Replaces the holder's value with what [block] makes of it; the current value is the block's
 * receiver.
 */
inline fun <T : Any> StateHolder<T>.update(block: T.() -> T) {
    value = value.block()
}
