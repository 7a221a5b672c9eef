package com.arkivanov.essenty.lifecycle

/**
 * A lifecycle registry under its short name: a holds the subscribed callbacks, b the state; d
 * subscribes callbacks and brings them up to the current state. Moving up calls the callbacks in
 * the order they came, moving down in reverse.
 */
class e_2 : LifecycleRegistry {
    @JvmField
    var a: Set<Lifecycle.Callbacks> = emptySet()

    @JvmField
    var b: Lifecycle.State = Lifecycle.State.INITIALIZED

    override val state: Lifecycle.State
        get() = b

    fun d(callbacks: Lifecycle.Callbacks) {
        a += callbacks
        val current = b
        if (current >= Lifecycle.State.CREATED) callbacks.onCreate()
        if (current >= Lifecycle.State.STARTED) callbacks.onStart()
        if (current >= Lifecycle.State.RESUMED) callbacks.onResume()
    }

    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        d(callbacks)
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        a -= callbacks
    }

    override fun onCreate() {
        b = Lifecycle.State.CREATED
        a.forEach { it.onCreate() }
    }

    override fun onStart() {
        b = Lifecycle.State.STARTED
        a.forEach { it.onStart() }
    }

    override fun onResume() {
        b = Lifecycle.State.RESUMED
        a.forEach { it.onResume() }
    }

    override fun onPause() {
        b = Lifecycle.State.STARTED
        a.reversed().forEach { it.onPause() }
    }

    override fun onStop() {
        b = Lifecycle.State.CREATED
        a.reversed().forEach { it.onStop() }
    }

    override fun onDestroy() {
        b = Lifecycle.State.DESTROYED
        a.reversed().forEach { it.onDestroy() }
        a = emptySet()
    }
}
