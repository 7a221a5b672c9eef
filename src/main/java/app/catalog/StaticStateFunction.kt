/*
 * A reducer that returns the captured state unchanged, ignoring both its input and mode.
 */
package app.catalog

class StaticStateFunction(
    private val state: Model,
    private val mode: Int
) : (Model) -> Model {

    override fun invoke(it: Model): Model {
        when (mode) {
            0 -> return state
        }
        return state
    }
}
