/*
 * Wraps a receiver object and an integer index as a no-argument callback that returns Unit.
 * Calling it casts the receiver to the component type that the index selects and runs one handler
 * on that component. Indices 1 through 25 each map to a fixed handler, and any index the when does
 * not list refreshes the pickup terminal selector. Only the index is stored, so one class can
 * stand in for many different handler references.
 */
package app.cabinet.ui2

import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponent
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent

/**
 * The receiver must be an instance of the type that the index's branch casts to. Otherwise invoke
 * throws ClassCastException at call time, not at construction.
 */
class ComponentFunctionRef(
    private val index: Int,
    private val receiver: Any
) : Function0<Unit> {

    /**
     * Keeps no state between calls, so every invocation casts the receiver again and calls its
     * handler again.
     */
    override fun invoke() {
        when (index) {
            0 -> receiver as PointsDetailsComponent
            // Indices 1 through 5 drive the address editor: dismiss, save, pick from map and
            // delete.
            1 -> (receiver as AddressEditComponent).onDismissEditor()
            2 -> (receiver as AddressEditComponent).onDismissEditor()
            3 -> (receiver as AddressEditComponent).onSaveAddress()
            4 -> (receiver as AddressEditComponent).onPickFromMap()
            5 -> (receiver as AddressEditComponent).onDeleteAddress()
            // Indices 6 through 11 act on the gender, password and delete-profile slots, mostly by
            // dismissing them. Index 9 confirms the deletion.
            6 -> (receiver as ChangeGenderSlotComponent).dismiss()
            7 -> (receiver as ChangePasswordComponent).onDismiss()
            8 -> (receiver as DeleteProfileSlotComponent).dismiss()
            9 -> (receiver as DeleteProfileSlotComponent).confirmDelete()
            10 -> (receiver as SelectDeleteReasonSlotComponent).onDismiss()
            11 -> (receiver as SelectDeleteReasonSlotComponent).dismiss()
            12 -> (receiver as CabinetProfileInfoComponent).onLogout()
            13 -> (receiver as CabinetProfileInfoComponent).onEdit()
            // Indices 14 through 24 route to actions on the user profile screen.
            14 -> (receiver as UserProfileComponent).onChangeGenderClicked()
            15 -> (receiver as UserProfileComponent).onChangePasswordClicked()
            16 -> (receiver as UserProfileComponent).onBackClicked()
            17 -> (receiver as UserProfileComponent).onBackClicked()
            18 -> (receiver as UserProfileComponent).onDeleteProfileClicked()
            19 -> (receiver as UserProfileComponent).onSaveClicked()
            20 -> (receiver as UserProfileComponent).onBirthdayClicked()
            21 -> (receiver as UserProfileComponent).onLogoutClicked()
            22 -> (receiver as UserProfileComponent).onEmailClicked()
            23 -> (receiver as UserProfileComponent).onNameClicked()
            24 -> (receiver as UserProfileComponent).onNameClicked()
            // Index 25 refreshes the in-hall selector. Every other index outside 0 through 25,
            // including negative values, reaches the else branch and refreshes the pickup
            // selector.
            25 -> (receiver as InHallTerminalSelectorComponent).refresh()
            else -> (receiver as PickupTerminalSelectorComponent).refresh()
        }
    }
}
