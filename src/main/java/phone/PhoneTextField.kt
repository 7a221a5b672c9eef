package phone

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The phone field: it keeps only the digits the [mask] has places for ([maskChar]) and shows them
 * in the mask after [maskCountryCode], unless the mask begins with it.
 */
@Composable
fun PhoneTextField(
    value: String,
    label: String,
    modifier: Modifier,
    isError: Boolean,
    enabled: Boolean,
    mask: String,
    maskCountryCode: String,
    maskChar: Char,
    placeholder: String?,
    onTextChanged: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    onNext: () -> Unit,
) {
    val places = mask.count { it == maskChar }
    OutlinedTextField(
        value = value,
        onValueChange = { typed -> onTextChanged(typed.filter(Char::isDigit).take(places)) },
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        isError = isError,
        singleLine = true,
        // A mask that already starts with the country code (the translations' "+7 (###) ...") gets no prefix.
        visualTransformation = PhoneMaskTransformation(if (mask.startsWith(maskCountryCode)) "" else "$maskCountryCode ", mask, maskChar),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        interactionSource = interactionSource,
    )
}

/** Puts the typed digits into the mask's places, after the prefix; the mask ends after the last digit. */
private class PhoneMaskTransformation(
    private val prefix: String,
    private val mask: String,
    private val maskChar: Char,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = StringBuilder(prefix)
        // Where each typed digit stands in the shown text.
        val positions = IntArray(digits.length)
        var next = 0
        for (c in mask) {
            if (next == digits.length) break
            if (c == maskChar) {
                positions[next] = out.length
                out.append(digits[next++])
            } else {
                out.append(c)
            }
        }
        // Digits beyond the mask's places (none when the mask is empty of places) follow it.
        while (next < digits.length) { positions[next] = out.length; out.append(digits[next++]) }
        val shown = out.toString()
        return TransformedText(AnnotatedString(shown), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (offset == 0) prefix.length.coerceAtMost(shown.length) else positions[offset - 1] + 1
            override fun transformedToOriginal(offset: Int): Int = positions.count { it < offset }
        })
    }
}
