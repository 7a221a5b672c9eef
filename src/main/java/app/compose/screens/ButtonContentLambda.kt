package app.compose.screens

import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import app.orderdetails.OrderInfoModel

/**
 * The label of a compiled button (RowScope content). [kind] tells whose: 0 is the last-order
 * card's details button, labelled with the model's detailButtonText.
 */
internal class ButtonContentLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> w3_2.b(
                    (captured as OrderInfoModel).detailButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070
                )
                else -> throw IllegalStateException("no button label of kind $kind")
            }
        }
        return Unit
    }
}
