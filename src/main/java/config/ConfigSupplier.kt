package config

/**
 * Slot transformer that replaces the shown configuration with [config], whatever was shown
 * before; [kind] tells apart the places that navigate with it.
 */
class ConfigSupplier(
    private val kind: Int,
    private val config: Any,
) : Function1<Any?, Any?> {

    override fun invoke(current: Any?): Any? = config
}
