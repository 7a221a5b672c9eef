/*
 * Callback that passes the negation of the captured value to onChange, for every kind.
 */
package app.ui.compose

class ToggleLambda(
    private val onChange: (Boolean) -> Unit,
    private val value: Boolean,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> onChange.invoke(!value)
            else -> onChange.invoke(!value)
        }
    }
}
