package fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A form's text field labelled [label] followed by [requiredMark] ("*" for a required field).
 * When [masked], the field keeps only the letters and digits typed into the [mask]'s [maskChar]
 * places (as many as there are) and shows them laid into the mask.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    requiredMark: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    masked: Boolean = false,
    mask: String = "",
    maskChar: Char = '#',
) {
    val places = mask.count { it == maskChar }
    OutlinedTextField(
        value = value,
        onValueChange = { if (masked) onValueChange(it.filter(Char::isLetterOrDigit).take(places)) else onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label + requiredMark) },
        singleLine = masked,
        keyboardOptions = keyboardOptions,
        visualTransformation = if (masked) MaskTransformation(mask, maskChar) else VisualTransformation.None,
    )
}

/** Lays the typed characters into the mask's places, with the mask's other characters between them. */
private class MaskTransformation(private val mask: String, private val maskChar: Char) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        // ends[k]: the shown length once k typed characters are laid in
        val ends = IntArray(text.length + 1)
        var typed = 0
        for (c in mask) {
            if (typed >= text.length) break
            if (c == maskChar) {
                out.append(text[typed])
                typed++
                ends[typed] = out.length
            } else {
                out.append(c)
            }
        }
        val laid = typed
        return TransformedText(AnnotatedString(out.toString()), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = ends[offset.coerceAtMost(laid)]
            override fun transformedToOriginal(offset: Int): Int = (laid downTo 0).first { ends[it] <= offset }
        })
    }
}
