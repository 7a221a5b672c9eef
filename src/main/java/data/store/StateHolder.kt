package data.store

import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.value.MutableValue

/**
 * Observable state of a component: holds the current value and tells every subscriber of each
 * change. It is a Decompose [MutableValue], so the UI subscribes to it like to any Value.
 */
open class StateHolder<T : Any>(initialValue: T) : MutableValue<T>() {

    private val holder: MutableValue<T> = MutableValue(initialValue)

    override var value: T
        get() = holder.value
        set(value) {
            holder.value = value
        }

    override fun compareAndSet(expected: T, new: T): Boolean = holder.compareAndSet(expected, new)

    override fun subscribe(observer: (T) -> Unit): Cancellation = holder.subscribe(observer)

    /**
     * Replaces the value with [function] applied to it; retried when another writer changed the
     * value in between, so no update is lost.
     */
    fun update(function: (T) -> T) {
        while (true) {
            val current = holder.value
            if (holder.compareAndSet(current, function(current))) return
        }
    }
}

fun <T : Any> mutableStateHolder(initialValue: T): StateHolder<T> = StateHolder(initialValue)

fun <T : Any> stateHolderOf(initialValue: T): StateHolder<T> = StateHolder(initialValue)

fun <T : Any> StateHolder<T>.update(function: (T) -> T) = update(function)
