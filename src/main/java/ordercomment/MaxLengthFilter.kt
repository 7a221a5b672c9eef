/*
 * Gates edits by length before handing them to onChanged, so an over-long edit is dropped and the
 * caller keeps its old text; a value of the wrong type for the mode throws on the cast.
 */
package ordercomment

import androidx.compose.ui.text.input.TextFieldValue

// Forwards the new text only while it fits into maxLength; mode selects the kind of input value.
class MaxLengthFilter(
    private val maxLength: Int,
    private val mode: Int,
    private val onChanged: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val text = value as String
                if (text.length <= maxLength) onChanged(text)
            }
            1 -> {
                val text = value as String
                if (text.length <= maxLength) onChanged(text)
            }
            2 -> {
                val newText = (value as TextFieldValue).annotatedString
                if (newText.text.length <= maxLength) onChanged(newText.text)
            }
            else -> {
                val text = value as String
                // Strict comparison here: with maxLength 5, a five-character string passes modes 0
                // to 2 but is dropped in any other mode.
                if (text.length < maxLength) onChanged(text)
            }
        }
    }
}
