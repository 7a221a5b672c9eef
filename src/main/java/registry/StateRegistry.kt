/*
 * Pairs an activity's saved-state registry with the keys registered through it, for dump output,
 * and maps each activity to its wrapper. StateRegistry.register must run for an activity before
 * StateRegistry.of, which throws otherwise.
 */
package registry

import android.app.Activity
import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.io.PrintWriter
import java.util.WeakHashMap

/**
 * An activity's saved-state registry: providers by key, and the restored state taken once per key.
 */
class StateRegistry(private val registry: SavedStateRegistry) {
    private val keys = LinkedHashSet<String>()

    fun registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) {
        // The key is recorded only after the registry accepts the provider, so a key whose
        // registration throws never shows in dump.
        registry.registerSavedStateProvider(key, provider)
        keys.add(key)
    }

    fun consumeRestoredState(key: String): Bundle? = registry.consumeRestoredStateForKey(key)

    fun dump(prefix: String, writer: PrintWriter) {
        writer.print(prefix)
        writer.print("SavedStateRegistry providers: ")
        writer.println(keys.joinToString())
    }

    companion object {
        /**
         * Weak keys let an entry go once its activity is no longer referenced elsewhere; every
         * access locks on the map itself.
         */
        private val byActivity = WeakHashMap<Activity, StateRegistry>()

        @JvmStatic
        fun register(activity: Activity, registry: StateRegistry) {
            synchronized(byActivity) { byActivity[activity] = registry }
        }

        @JvmStatic
        fun of(activity: Activity): StateRegistry = synchronized(byActivity) {
            byActivity[activity] ?: throw IllegalStateException("No saved-state registry for $activity")
        }
    }
}
