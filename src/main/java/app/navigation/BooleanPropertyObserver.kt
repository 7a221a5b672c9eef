/*
 * Observable nullable boolean that reacts to each change according to kind.
 */
package app.navigation

import app.layout.LayoutListenerHolder
import app.observable.ObservableValue
import kotlin.reflect.KProperty

class BooleanPropertyObserver(initialValue: Boolean?, val owner: Any?, val kind: Int) : ObservableValue(13, initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Comparable<*>?, newValue: Boolean?) {
        when (kind) {
            // Kind 0 needs a BackCallback owner; any other kind needs a LayoutListenerHolder,
            // otherwise the cast throws.
            0 -> (owner as BackCallback).onPropertyChanged()
            else -> {
                val listener = owner as LayoutListenerHolder
                // Every listener gets the new value, which may be null.
                listener.listeners.forEach { it.invoke(newValue) }
            }
        }
    }
}
