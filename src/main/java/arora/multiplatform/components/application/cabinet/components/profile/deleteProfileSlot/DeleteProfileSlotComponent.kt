/*
 * Contract for a delete profile slot: state, localized texts that may be null, dismiss, and
 * confirm delete.
 */
package arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot

import data.store.StateHolder
import localization.DeleteProfileLocalization

interface DeleteProfileSlotComponent {

    val stateFlow : StateHolder<*>

    fun getSlot(): DeleteProfileLocalization?

    fun dismiss()

    fun confirmDelete()
}
