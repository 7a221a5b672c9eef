package savedstate

/**
 * Creates a SavedStateMap backed by an empty map, or null.
 */
@Suppress("ObjectPropertyName")
internal class MapFactory(
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Each call creates a fresh mutable map, so instances never share state.
        0 -> SavedStateMap(mutableMapOf<String, List<Any?>>())
        else -> null
    }
    companion object {
        val emptyMapFactory = MapFactory(0)
        val nullFactory = MapFactory(1)
    }
}
