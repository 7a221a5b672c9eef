package androidx.compose.runtime.saveable

/**
 * What one rememberSaveable keeps: its saver [a], the registry [b] it is registered in under key
 * [c], the value [d] and the inputs [e] it was made from, and the registry entry [f] that provides
 * the saved value.
 */
class a_2(
    @JvmField var a: Saver<Any, Any>,
    @JvmField var b: SaveableStateRegistry?,
    @JvmField var c: String,
    @JvmField var d: Any?,
    @JvmField var e: Array<Any?>,
) : SaverScope {
    @JvmField
    var f: SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = {
        with(a) { save(requireNotNull(d) { "Value should be initialized" }) }
    }

    /** Registers the value's provider in the registry under the key. */
    fun b() {
        val registry = b
        require(f == null) { "entry($f) is not null" }
        if (registry != null) {
            f = registry.registerProvider(c, valueProvider)
        }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = b
        return registry == null || registry.canBeSaved(value)
    }
}
