/*
 * Lays raw input over a mask. Input beyond the mask's slot count is cut off. Each character fills
 * the next maskChar slot, and any run of literals before that slot is written first.
 * MaskOffsetMapping then converts cursor positions between the two texts.
 */
package formcontent

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(
    private val mask: String,
    private val maskChar: Char
) : VisualTransformation {

    /**
     * This is the number of input slots; for example, "(###) ###" with '#' gives 6.
     */
    private val maxLength = mask.count { it == maskChar }

    override fun filter(text: AnnotatedString): TransformedText {
        // Only allow modifications up to maxLength (prevents input beyond the mask length).
        val threshold = maxLength
        val textWithLimit =
            if (text.length > threshold) {
                val endIndex = if (threshold > text.length) text.length else threshold
                text.subSequence(0, endIndex)
            } else {
                text
            }

        val out = buildAnnotatedString {
            var forwardCursorOffset = 0
            textWithLimit.forEachIndexed { index, char ->
                if (forwardCursorOffset >= mask.length) return@forEachIndexed
                if (mask[forwardCursorOffset] != maskChar) {
                    // Copies the whole literal run up to the next slot. Literals that come after
                    // the last typed character are never added, so "###-" with three characters
                    // shows no '-'.
                    val nextIndex = mask.indexOf(maskChar, forwardCursorOffset)
                    append(mask.substring(forwardCursorOffset, nextIndex))
                    forwardCursorOffset = nextIndex
                }
                append(char)
                // Moves past the slot this character just filled, keeping the cursor in step with
                // the mask.
                forwardCursorOffset++
            }
        }

        return TransformedText(
            out,
            MaskOffsetMapping(
                mask = mask,
                maskChar = maskChar
            )
        )
    }
}
