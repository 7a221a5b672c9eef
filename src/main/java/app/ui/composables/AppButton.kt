package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The app's filled button in its compiled form: modifier, click, an optional text label, enabled,
 * then arguments its one caller leaves to their defaults (bits 4 and 5 of the mask: false and
 * null; bit 6 the colours), the content, the composer, the changed word and the defaults mask.
 * With a text the label is that text; otherwise the content is drawn.
 */
object AppButton {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(
        modifier: Modifier?,
        onClick: Function0<*>,
        text: String?,
        enabled: Boolean,
        unused4: Boolean,
        unused5: Any?,
        colors: ButtonColors?,
        content: Function3<Any?, Composer, Int, Any?>?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (default(0) || modifier == null) Modifier else modifier,
                enabled = if (default(3)) true else enabled,
                colors = if (default(6) || colors == null) ButtonDefaults.buttonColors() else colors,
            ) {
                if (!default(2) && text != null) Text(text)
                else content?.invoke(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
