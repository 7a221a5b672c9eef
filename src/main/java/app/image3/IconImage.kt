/*
 * Collects static helpers under an abstract class whose three abstract members each subclass must
 * supply. The companion holds Compose builders: an action popup that hands a delete confirmation
 * to the caller, an image node drawn by a painter, and a themed outlined text field with an
 * optional digit mask. It also holds image sizing math. measureConstrainedSize calls
 * resolveDimension on each axis when a target size is given, caps the result by maxSize and packs
 * both values into one Long, while computeScaleFactor turns source and target sizes into one
 * ratio. applyTransformations returns its input untouched when there is nothing to apply, and
 * otherwise prepares a bitmap before walking the list.
 */
package app.image3

import android.graphics.Bitmap
import android.text.InputFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.window.Popup
import formcontent.MaskVisualTransformation
import app.imageloader.EmptyRequestListener
import app.settings.OrderTypeSettingsDtoHolder
import app.theme.fieldOutlineColor
import app.theme.fieldTextColor
import coil3.size.Dimension
import coil3.size.Precision
import coil3.size.Scale
import app.coil.viewsize.Size
import app.ui2.c0_2

abstract class IconImage {

    /**
     * Takes the current InputFilter array and returns the array to use; whether the same instance
     * comes back depends on the subclass.
     */
    abstract fun updateFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setPrimaryMode(enabled: Boolean)

    abstract fun setSecondaryMode(enabled: Boolean)

    companion object {

        // Passes the twelve destructuring components to the holder's constructor by position only.
        // The order must match that constructor's parameter order, and swapping two arguments of
        // the same type would still compile.
        @JvmStatic
        fun EmptyRequestListener.toModel(): OrderTypeSettingsDtoHolder {
            return OrderTypeSettingsDtoHolder(
                component1(),
                component2(),
                component3(),
                component4(),
                component5(),
                component6(),
                component7(),
                component8(),
                component9(),
                component10(),
                component11(),
                component12(),
            )
        }

        // Edit and Delete each fill the popup's width. Delete does not call onDelete directly: it
        // gives openPopup a confirmation composable, and the caller decides where that
        // confirmation is shown. onEdit does not dismiss anything, so the caller has to close the
        // popup itself.
        @Composable
        @JvmStatic
        fun showAddressActionsDialog(
            edit: String,
            onEdit: () -> Unit,
            delete: String,
            cancel: String,
            deleteAddress: String,
            deleteDialogInfo: String,
            onDelete: () -> Unit,
            onDismissRequest: () -> Unit,
            openPopup: (@Composable () -> Unit) -> Unit,
        ) {
            // onDismissRequest closes this menu and also serves as the confirmation's cancel
            // action, so both paths run the same callback.
            Popup(onDismissRequest = onDismissRequest) {
                Column(Modifier.fillMaxWidth()) {
                    TextButton(
                        onClick = onEdit,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(edit)
                    }
                    TextButton(
                        onClick = {
                            openPopup {
                                Column {
                                    Text(deleteAddress)
                                    Text(deleteDialogInfo)
                                    Row {
                                        // Only this confirm button reaches onDelete; the menu
                                        // entry below merely opens the confirmation.
                                        TextButton(onClick = onDelete) {
                                            Text(delete)
                                        }
                                        TextButton(onClick = onDismissRequest) {
                                            Text(cancel)
                                        }
                                    }
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The same delete string labels both the menu entry and the confirm
                        // button.
                        Text(delete)
                    }
                }
            }
        }

        // Behaves like an image composable built from parts. Semantics are attached before
        // clipToBounds and paint, so the painter's output is clipped to the node's bounds. The
        // Layout has no children, so everything visible comes from the paint modifier, and its
        // size comes from the measure policy c0_2.
        @Composable
        @JvmStatic
        fun showImage(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            scale: ContentScale = ContentScale.Fit,
            alpha: Float = 1f,
            colorFilter: ColorFilter? = null,
        ) {
            val semantics = Modifier.semantics {
                // With a null description the node keeps only the Image role, so accessibility
                // services get no label for it.
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
                role = Role.Image
            }
            Layout(
                modifier = modifier
                    .then(semantics)
                    .clipToBounds()
                    .paint(
                        painter,
                        alignment = alignment,
                        contentScale = scale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                    ),
                measurePolicy = c0_2,
            )
        }

        // The label is labelFirst alone when labelSecond is null or empty, and otherwise both are
        // joined by one space. With useMask set, only digit strings are accepted, and the visual
        // transformation formats them for display.
        @Composable
        @JvmStatic
        fun showValueTextField(
            modifier: Modifier = Modifier,
            value: String,
            onValueChange: (String) -> Unit,
            minLines: Int = 1,
            singleLine: Boolean = true,
            enabled: Boolean = true,
            textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
            keyboardOptions: KeyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            ),
            labelFirst: String,
            labelSecond: String?,
            onClick: () -> Unit = {},
            isError: Boolean = false,
            useMask: Boolean = false,
            mask: String = "",
            maskChar: Char = '#',
            prefix: (@Composable () -> Unit)? = null,
            onDone: KeyboardActionScope.() -> Unit = {},
        ) {
            // The regex is remembered, so it is compiled once while this call stays in the
            // composition. It matches only one or more ASCII digits, which is why the empty string
            // needs its own check below.
            var actionstock = remember {
                Regex("^\\d+$")
            }
            val basemodifier = modifier.fillMaxWidth()
            // clickable sits on top of fillMaxWidth, so onClick fires on any tap across the
            // full-width field; it defaults to a no-op.
            OutlinedTextField(
                value = value,
                modifier = basemodifier.clickable { onClick() },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.fieldTextColor,
                    disabledTextColor = MaterialTheme.colorScheme.fieldTextColor,
                    disabledContainerColor = MaterialTheme.colorScheme.surface,
                    focusedBorderColor = MaterialTheme.colorScheme.secondary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.fieldOutlineColor,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedLabelColor = MaterialTheme.colorScheme.secondary,
                    unfocusedLabelColor = MaterialTheme.colorScheme.fieldOutlineColor,
                    disabledBorderColor = MaterialTheme.colorScheme.fieldOutlineColor,
                    errorLabelColor = MaterialTheme.colorScheme.error,
                    errorBorderColor = MaterialTheme.colorScheme.error,
                    errorTextColor = MaterialTheme.colorScheme.fieldTextColor,
                    errorContainerColor = MaterialTheme.colorScheme.surface,
                ),
                shape = RoundedCornerShape(8),
                visualTransformation = if (useMask) MaskVisualTransformation(mask, maskChar) else VisualTransformation.None,
                keyboardActions = KeyboardActions(onDone = onDone),
                onValueChange = { newValue ->
                    if (!useMask) {
                        onValueChange(newValue)
                    } else if (newValue.isEmpty() ||
                        newValue.matches(actionstock) && newValue.length <= mask.count { it == maskChar }
                    ) {
                        // The capacity is the number of maskChar occurrences in mask. With mask
                        // "(###) ###" and '#', the capacity is 6: "123456" passes, while "1234567"
                        // and "12a" are dropped without calling onValueChange, so the displayed
                        // value stays unchanged. With the default empty mask the capacity is 0, so
                        // only clearing the field gets through.
                        onValueChange(newValue)
                    }
                },
                label = {
                    Text(if (labelSecond.isNullOrEmpty()) labelFirst else "$labelFirst $labelSecond")
                },
                enabled = enabled,
                textStyle = textStyle,
                prefix = prefix,
                isError = isError,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                minLines = minLines,
            )
        }

        // Packs the resulting width into the high 32 bits and the height into the low 32 bits.
        @JvmStatic
        fun measureConstrainedSize(
            srcWidth: Int,
            srcHeight: Int,
            size: Size,
            scale: Scale,
            maxSize: Size,
        ): Long {
            // The source dimensions are used only when size is ORIGINAL; otherwise both axes come
            // from size.
            var width = srcWidth
            var height = srcHeight
            if (size != Size.ORIGINAL) {
                width = size.width.resolveDimension(scale)
                height = size.height.resolveDimension(scale)
            }
            val maxWidth = maxSize.width
            // The sentinels from resolveDimension pass through uncapped, so callers can still
            // recognise an undefined axis. For example, size 4000 by undefined with FIT and
            // maxSize 2048 by 2048 gives width 2048 and height Int.MAX_VALUE.
            if (maxWidth is Dimension.Pixels && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                width = width.coerceAtMost(maxWidth.px)
            }
            val maxHeight = maxSize.height
            if (maxHeight is Dimension.Pixels && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                height = height.coerceAtMost(maxHeight.px)
            }
            // The mask stops a negative height, such as Int.MIN_VALUE, from sign-extending into
            // the width bits. The caller decodes the width as (v shr 32).toInt() and the height as
            // v.toInt().
            return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun computeScaleFactor(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: Scale,
        ): Double {
            // The division is done in Double, so a zero source dimension gives Infinity, or NaN
            // when the target dimension is also zero, instead of throwing.
            val scaleWidth = dstWidth.toDouble() / srcWidth
            val scaleHeight = dstHeight.toDouble() / srcHeight
            // For a 1000 by 500 source and a 200 by 200 target, the ratios are 0.2 and 0.4. FILL
            // takes 0.4, so the image covers the target, and FIT takes 0.2, so it fits inside.
            return when (scale) {
                Scale.FILL -> maxOf(scaleWidth, scaleHeight)
                Scale.FIT -> minOf(scaleWidth, scaleHeight)
            }
        }

        // Undefined dimensions become Int.MIN_VALUE when filling and Int.MAX_VALUE when fitting.
        @JvmStatic
        fun Dimension.resolveDimension(scale: Scale): Int {
            return when (this) {
                is Dimension.Pixels -> px
                else -> when (scale) {
                    Scale.FILL -> Int.MIN_VALUE
                    Scale.FIT -> Int.MAX_VALUE
                }
            }
        }

        // Returns the same result object whenever the list read from the request is empty, so
        // callers can compare by identity to detect a no-op.
        @JvmStatic
        suspend fun applyTransformations(
            result: s5.a_2,
            request: A5.g_2,
            options: A5.l,
            eventListener: m5.g_2,
        ): s5.a_2 {
            val transformations = m5.j_2.e(request, A5.h.a) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.a
            val isBitmapImage = image is m5.a_2
            // An image that is not an m5.a_2 is processed only when the boolean read from the
            // request is true; otherwise the result passes through unchanged.
            if (!isBitmapImage && !(m5.j_2.e(request, A5.h.d) as Boolean)) {
                return result
            }
            // The wrapped bitmap is reused only if its config is in F5.k_2.a, with a null config
            // treated as ARGB_8888. Any other image is converted through a drawable into a new
            // bitmap sized from options.b and options.c.
            val bitmap = if (image is m5.a_2 &&
                (image.a.config ?: Bitmap.Config.ARGB_8888) in F5.k_2.a
            ) {
                image.a
            } else {
                val drawable = m5.j_2.b(image, options.a.resources)
                val config = m5.j_2.f(options, A5.i_2.b) as Bitmap.Config
                // Inexact precision lets the conversion produce a size that does not exactly match
                // the requested dimensions.
                val allowInexactSize = options.d == Precision.INEXACT
                com.google.android.gms.internal.mlkit_vision_barcode.s_2.l(
                    drawable,
                    config,
                    options.b,
                    options.c,
                    allowInexactSize,
                )
            }
            for (transformation in transformations) {
                // No transformation type is left in this build: a non-null entry cannot be cast, a null one cannot run.
                if (transformation != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            return s5.a_2(m5.j_2.d(bitmap), result.b, result.c, result.d)
        }
    }
}
