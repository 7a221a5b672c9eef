/*
 * Maps cursor positions between the raw input and the masked text by counting the literal
 * (non-maskChar) characters of the mask that come before a position.
 */
package formcontent

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapping(
    private val mask: String,
    private val maskChar: Char
) : OffsetMapping {
    override fun transformedToOriginal(offset: Int): Int {
        return offset - mask.take(offset).count { it != maskChar }
    }

    override fun originalToTransformed(offset: Int): Int {
        var noneMaskCharCount = 0
        var maskIndex = 0
        // Each literal passed pushes the target one further, so with mask "(###) ###" and offset 3
        // the walk skips '(' and returns 4.
        while (maskIndex < offset + noneMaskCharCount) {
            if (mask[maskIndex++] != maskChar) {
                noneMaskCharCount++
            }
        }
        return offset + noneMaskCharCount
    }
}
