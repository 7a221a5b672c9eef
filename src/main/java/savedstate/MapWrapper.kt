package savedstate

/**
 * Wraps a restored map into a SavedStateMap, or returns the value unchanged.
 */
@Suppress("ObjectPropertyName")
internal class MapWrapper(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(savedState: Any?): Any? = when (kind) {
        // A null restored state is passed through to SavedStateMap as is.
        0 -> SavedStateMap(savedState as Map<String, List<Any?>>?)
        else -> savedState
    }

    companion object {
        val mapWrapper = MapWrapper(0)
        val identity = MapWrapper(1)
    }
}
