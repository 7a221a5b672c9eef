/*
 * Shows a phone value that holds only digits, passing value, label, placeholder, prefix symbol and
 * a MaskVisualTransformation into s3_2.a. Each edit is checked against a digits-only pattern.
 * Matching edits are cut to the mask's slot count and reported through onPhoneChanged. An empty
 * edit reports "", and any other edit is dropped without a callback, so the shown value stays as
 * it was. The trailing icon gets !enabled.
 */
package formcontent

import app.delivery4.getAccentColor
import app.delivery4.getPrimaryColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.c2_2
import androidx.compose.material3.p3_2
import androidx.compose.material3.s3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import theme.ColorConstants

@Composable
fun showMaskedPhoneField(
    value: String,
    modifier: Modifier,
    mask: String,
    maskChar: Char,
    symbol: String,
    labelPhone: String,
    placeholder: String,
    enabled: Boolean,
    onPhoneChanged: (String) -> Unit,
) {
    // The pattern is remembered, so it is compiled once per composition and not on each
    // recomposition. Because of "+", it rejects the empty string, which the branch below handles.
    val regex = remember { Regex("^\\d+$") }

    s3_2.a(
        value = value,
        onValueChange = { newValue ->
            if (regex.matches(newValue)) {
                // Caps the stored digits at the slot count; pasting 12 digits into a 10-slot mask
                // keeps the first 10.
                onPhoneChanged(newValue.take(mask.count { it == maskChar }))
            } else if (newValue.isEmpty()) {
                onPhoneChanged("")
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        label = {
            showTextTitleCommon(labelPhone)
        },
        placeholder = {
            showTextDesCommon(placeholder)
        },
        enabled = enabled,
        textStyle = c2_2.q().j,
        trailingIcon = { showRightIcon(!enabled) },
        prefix = {
            showTextDesCommon(symbol)
        },
        visualTransformation = MaskVisualTransformation(mask, maskChar),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
        colors = p3_2.c(
            c2_2.o().getPrimaryColor(),
            Color.Transparent,
            c2_2.o().getAccentColor(),
            Color.Transparent,
            c2_2.o().p,
            c2_2.o().p,
            c2_2.o().p,
            Color.Transparent,
            ColorConstants.baseColor,
            ColorConstants.baseColor,
            ColorConstants.baseColor,
            c2_2.o().getAccentColor(),
            c2_2.o().getAccentColor(),
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            c2_2.o().getPrimaryColor(),
            c2_2.o().getPrimaryColor(),
            c2_2.o().getPrimaryColor(),
        ),
    )
}
