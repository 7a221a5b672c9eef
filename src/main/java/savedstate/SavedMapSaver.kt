package savedstate

import androidx.compose.runtime.saveable.SaverScope

/**
 * Saves a SavedStateMap by collecting the values of every registry it holds.
 */
@Suppress("ObjectPropertyName")
internal class SavedMapSaver(
    private val kind: Int
) : (SaverScope, Any?) -> Any? {

    override fun invoke(
        scope: SaverScope,
        // we return null when we have nothing to save
        savedStateMap: Any?
    ): Any? = when (kind) {
        0 -> { // mapSaver
        savedStateMap as SavedStateMap

        // ask every registry for its current values and put them to the map which we are going to save
        val map = savedStateMap.map
        // An empty save removes the key, so stale values from an earlier save are not kept.
        savedStateMap.registry.forEach { key, registry ->
            val values = registry.performSave()
            if (values.isEmpty()) {
                map.remove(key)
            } else {
                map[key] = values
            }
        }

        // Null means nothing to save.
        if (map.isEmpty()) null else map
        }
        else -> savedStateMap // identitySaver
    }

    companion object {
        val mapSaver = SavedMapSaver(0)

        val identitySaver = SavedMapSaver(1)
    }
}
