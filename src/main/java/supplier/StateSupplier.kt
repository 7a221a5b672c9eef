package supplier

/**
 * Field a selects the value: 1 allows saving state, 2 is the marker that state was saved.
 */
class StateSupplier(private val a: Int) : () -> Any? {
    override fun invoke(): Any? = when (a) {
        1 -> true
        2 -> "marker"
        else -> null
    }
}
