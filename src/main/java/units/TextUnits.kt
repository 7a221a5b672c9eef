package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes, in the form compiled composables build them. */
object TextUnits {
    /** [value] scaled pixels. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
