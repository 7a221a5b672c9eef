package formcontent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color

// Switches the shared border color when a field gains or loses focus;
// kind tells the fields apart, all of them behave the same.
class FocusColorHandler(
    val focusedColor: Color,
    val unfocusedColor: Color,
    val colorState: MutableState<Color>,
    val kind: Int
) : (FocusState) -> Unit {
    /**
     * Writes only when the color actually changes, so repeated focus events with the same result
     * cause no recomposition of the shared border.
     */
    override fun invoke(focusState: FocusState) {
        val newColor =
            if (focusState.hasFocus) focusedColor else unfocusedColor
        if (newColor != colorState.value) {
            colorState.value = newColor
        }
    }
}
