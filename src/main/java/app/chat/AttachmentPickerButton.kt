/*
 * Draws a 32dp circular button with a 16dp icon whose fill and tint switch between an idle pair
 * and an active pair of colours. Both choices use the same test, blank text and no image URI, so
 * fill and tint always switch together. A click runs a ClearInputAction built from the three
 * shared states and both callbacks.
 */
package app.chat

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import theme.secondaryTextColor

/**
 * Круглая кнопка с иконкой; её цвета зависят от того, введён ли текст или выбрано изображение.
 */
@Composable
fun AttachmentPickerButton(
    textState: MutableState<String>,
    imageUriState: MutableState<Uri?>,
    selectedState: MutableState<Boolean>,
    onPickImage: (() -> Unit) -> Unit,
    onRemoveImage: (() -> Unit) -> Unit
) {
    // Reading textState.value and imageUriState.value here makes the button recompose when either
    // changes; for example "  " with a null URI counts as idle and uses the background colour,
    // while "hi" or any non-null URI switches the fill to primary.
    val buttonModifier = Modifier
        .size(32.dp)
        .clip(CircleShape)
        .background(
            if (textState.value.isBlank() && imageUriState.value == null)
                MaterialTheme.colorScheme.background
            else MaterialTheme.colorScheme.primary,
            RectangleShape
        )
        .clickable(
            onClick = remember(onPickImage, onRemoveImage) {
                // The action is remembered with only onPickImage and onRemoveImage as keys, so the
                // same instance is kept across recompositions until one of those lambdas changes;
                // the three state holders are passed as objects, not as their current values.
                ClearInputAction(
                    textState,
                    imageUriState,
                    selectedState,
                    onPickImage,
                    onRemoveImage
                )
            }
        )

    Box(modifier = buttonModifier, contentAlignment = Alignment.Center) {
        // The tint repeats the background test so the icon stays readable: secondary text colour
        // on the idle fill, onPrimary on the primary fill.
        Icon(
            painter = painterResource(id = R.drawable.img16),
            contentDescription = "",
            modifier = Modifier.size(16.dp).padding(horizontal = 1.dp),
            tint = if (textState.value.isBlank() && imageUriState.value == null)
                MaterialTheme.colorScheme.secondaryTextColor()
            else MaterialTheme.colorScheme.onPrimary
        )
    }
}
