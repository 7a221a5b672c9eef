/*
 * Registers itself with the saved-state registry under a fixed key on construction, and when state
 * is saved, writes the collected class names into a bundle as a string list.
 */
package app.state

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

class RestorableClassesProvider(registry: SavedStateRegistry) : SavedStateProvider {
    val restoredClasses = mutableSetOf<String>()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        val list = restoredClasses.toList()
        // putStringArrayList needs an ArrayList, so any other list type is copied into one.
        bundle.putStringArrayList("classes_to_restore", if (list is ArrayList) list else ArrayList(list))
        return bundle
    }

}
