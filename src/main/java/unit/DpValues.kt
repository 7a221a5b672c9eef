package unit

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp helpers in the form compiled Java calls them (a Dp is its raw float there): they
 * hand on to androidx.compose.ui.unit.Dp.
 */
object DpValues {
    /** Dp's toString, e.g. "12.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    /** Dp's equality of two raw values. */
    @JvmStatic
    fun equal(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
