package factory

/** Lazy values in the form compiled code builds them. */
object LazyFactory {
    /** A value computed by [initializer] on first access, guarded as [mode] says. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: Function0<*>): Lazy<T> =
        lazy(mode) { initializer() as T }
}
