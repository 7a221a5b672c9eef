package formcontent

import androidx.compose.ui.text.input.TextFieldValue

// Accepts input matching the validator and cuts it to as many characters
// as the reference mask holds placeholders; kind 0 takes a String, others a TextFieldValue.
class CharLimitFilter(
    val validator: Regex,
    val onChange: (String) -> Unit,
    val reference: String,
    val countChar: Char,
    val kind: Int
) : (Any) -> Unit {
    /**
     * The cast depends on kind matching the caller: kind 0 expects a String, any other kind a
     * TextFieldValue, and a mismatch throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val str = value as String
                // An empty string always passes so the field can be cleared; non-matching input is
                // dropped without calling onChange.
                if (str.isEmpty() || validator.matches(str)) {
                    // The limit is the number of countChar in reference, e.g. "(###) ###" with '#'
                    // gives 6, so "12345678" becomes "123456".
                    val count = reference.count { it == countChar }
                    onChange(str.take(count))
                }
            }

            else -> {
                val fieldValue = value as TextFieldValue
                if (fieldValue.text.isEmpty() || validator.matches(fieldValue.text)) {
                    val count = reference.count { it == countChar }
                    onChange(fieldValue.text.take(count))
                }
            }
        }
    }
}
