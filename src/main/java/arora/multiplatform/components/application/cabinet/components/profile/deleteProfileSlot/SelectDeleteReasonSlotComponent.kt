/*
 * Contract for choosing a deletion reason: state typed as DeleteProfileModel, localized texts,
 * picking a DeleteReason or entering free text, and two separate dismiss calls, dismiss and
 * onDismiss.
 */
package arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot

import app.deleteprofile.slot.DeleteProfileModel
import app.deleteprofile.slot.DeleteReason
import data.store.StateHolder
import localization.SelectDeleteReasonLocalization

interface SelectDeleteReasonSlotComponent {

    val stateFlow : StateHolder<DeleteProfileModel>

    fun getSlot(): SelectDeleteReasonLocalization

    fun dismiss()

    fun selectReason(reason: DeleteReason)

    fun setOtherReason(value: String)

    fun onDismiss()
}
