package savedstate

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The saved states of a holder's children by key: [map] starts from the restored states, and
 * [registry] keeps the registry of each child shown, whose values SavedMapSaver writes into [map].
 */
class SavedStateMap(restored: Map<String, Any?>?) {
    val map: MutableMap<String, Any?> = restored?.toMutableMap() ?: mutableMapOf()

    val registry: MutableMap<String, SaveableStateRegistry> = mutableMapOf()
}
