package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import feature.account.settings.CabinetProfileComponent

/**
 * A dialog body of the profile screen over its component; kind 0 is the gender sheet, whose
 * dismissal closes the profile's gender dialog.
 */
class AddressSelectorComponent(val component: CabinetProfileComponent, val kind: Int) :
    Function3<ChangeGenderSlotComponent, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sheet: ChangeGenderSlotComponent, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            0 -> { { ChangeGenderSlotView(sheet, component::onGenderDialogDismiss) } }
            else -> throw IllegalArgumentException("AddressSelectorComponent kind $kind")
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
