package restaurant.fetch

/**
 * Defines the common pipeline configuration flags.
 */
public object SfgConfig {
    /**
     * Read once, when the object is initialized. Only the exact string "true" sets it.
     */
    @PublishedApi
    internal val disableSfg: Boolean = System.getProperty(
        "io.ktor.internal.disable.sfg"
    ) == "true"
}
