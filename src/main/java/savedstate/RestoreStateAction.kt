/*
 * Copies the latest saver, key, registry, input and args into holder. If the registry or key
 * changed while holder.f is set, it unregisters that entry, clears holder.f and calls holder.b().
 */
package savedstate

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.a_2

internal class RestoreStateAction(
    private val holder: a_2,
    private val saver: Saver<Any, Any>,
    private val registry: SaveableStateRegistry,
    private val key: String,
    private val input: Any?,
    private val args: Array<Any?>
) : () -> Unit {
    override fun invoke() {
        var newEntryInRegistry = false
        // This is an identity check, so a different registry instance counts as a new entry even
        // if it compares equal.
        if (holder.b !== registry) {
            holder.b = registry
            newEntryInRegistry = true
        }
        if (holder.c != key) {
            holder.c = key
            newEntryInRegistry = true
        }
        holder.a = saver
        holder.d = input
        holder.e = args
        val current = holder.f
        if (current != null && newEntryInRegistry) {
            current.unregister()
            holder.f = null
            holder.b()
        }
    }
}
