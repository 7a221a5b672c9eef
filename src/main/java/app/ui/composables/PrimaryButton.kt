/*
 * A filled button labelled with a string, optionally shrinking its font to fit. When resizing is
 * on, each layout that overflows the button's width lowers the font size a step, which recomposes
 * the label and lays it out again.
 */
package app.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * The app's filled button labelled [text]. With [shouldResize] the label stays on one line and its
 * font shrinks until it fits the button.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    shouldResize: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    Button(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        if (!shouldResize) {
            Text(text)
        } else {
            // A style without a set size would give no number to scale, so 14 sp is the starting
            // size.
            val start = LocalTextStyle.current.fontSize.takeIf { it.isSpecified } ?: 14.sp
            // Keyed on the text and the start size, so a new label starts again at full size.
            var fontSize by remember(text, start) { mutableStateOf(start) }
            // Each overflowing layout cuts the size by 10% while it is above 8 sp, so the last
            // step can go below 8: 14, 12.6, 11.34, 10.21, 9.19, 8.27, then 7.44, where it stops.
            Text(
                text,
                fontSize = fontSize,
                maxLines = 1,
                softWrap = false,
                onTextLayout = { if (it.didOverflowWidth && fontSize.value > 8f) fontSize = (fontSize.value * 0.9f).sp },
            )
        }
    }
}
