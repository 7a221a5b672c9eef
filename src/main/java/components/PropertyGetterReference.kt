/*
 * Serves as a bound zero-argument property reference whose get reads one property from the stored
 * receiver, chosen by id. The constructor passes its arguments straight to PropertyReference0Impl,
 * moving flags to last place. Ids 0 to 11 each map to a fixed receiver type and property, and any
 * other id reads content from a LayerModel.
 */
package components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView
import graphics.LayerModel
import kotlin.jvm.internal.PropertyReference0Impl
import model.DialogModel
import model.EntryModel
import model.SectionModel

/**
 * Bound property reference; [id] selects the property that is read from the receiver.
 */
class PropertyGetterReference(
    flags: Int,
    @JvmField val id: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * The receiver must have the type that its id expects; otherwise the cast throws
     * ClassCastException before any property is read.
     */
    override fun get(): Any? = when (id) {
        0 -> (receiver as MutableState<*>).value
        1 -> (receiver as EntryModel).value
        2 -> (receiver as EntryModel).hint
        3 -> (receiver as SectionModel).title
        4 -> (receiver as SectionModel).subtitle
        5 -> (receiver as SectionModel).description
        6 -> (receiver as EntryModel).label
        7 -> (receiver as DialogModel).title
        8 -> (receiver as DialogModel).message
        9 -> (receiver as DialogModel).confirmText
        10 -> (receiver as SectionModel).footer
        11 -> (receiver as AndroidComposeView).getLayoutDirection_2()
        else -> (receiver as LayerModel).content
    }
}
