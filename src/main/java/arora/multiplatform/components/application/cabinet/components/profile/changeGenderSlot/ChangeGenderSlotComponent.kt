/*
 * Contract for a gender choice slot: it exposes a state holder and localized texts, and accepts a
 * chosen Gender2 or a dismiss call.
 */
package arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot

import data.store.StateHolder
import feature.account.settings.Gender2
import localization.ChangeGenderSlotLocalization

interface ChangeGenderSlotComponent {

    val stateFlow: StateHolder<*>
    val slot: ChangeGenderSlotLocalization

    fun dismiss()
    fun selectGender(gender: Gender2)
}
