package androidx.activity

/**
 * The activity's back dispatcher under its short name: b adds a callback.
 */
class v_2(@JvmField val dispatcher: OnBackPressedDispatcher) {
    fun b(callback: OnBackPressedCallback) {
        dispatcher.addCallback(callback)
    }
}
