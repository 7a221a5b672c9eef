package back

import androidx.activity.OnBackPressedCallback

/**
 * The activity's back callback: enabled while a component's callback is, and passing a back press
 * on to the dispatcher.
 */
class BackPressedCallbackAdapter(private val dispatcher: BackEventDispatcher) : OnBackPressedCallback(dispatcher.isEnabled) {
    init {
        dispatcher.addEnabledChangedListener { isEnabled = it }
    }

    override fun handleOnBackPressed() {
        dispatcher.back()
    }
}
