/*
 * Builds the child component for one settings slot. Kind 0 yields DeleteProfileSlotImpl, 1 yields
 * ChangePasswordComponentImpl, 2 yields ChangeMainContactComponentImpl, and any other value yields
 * ChangeGenderComponent. The parameter argument is ignored. Each child gets the slot's
 * componentContext plus callbacks taken from the owning AccountSettingsComponent, so dismiss
 * requests go back to that component's close methods.
 */
package feature.account.settings

import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import app.deleteprofile.slot.DeleteProfileSlotImpl
import app.notification.ActionHandler
import actions.OnCodeRequestAction
import app.cabinet.changepassword.ChangePasswordComponentImpl
import feature.cabinet.changemaincontact.ChangeMainContactComponentImpl
import app.gender.ChangeGenderComponent

/*
 * Фабрика дочерних компонентов для слотов экрана настроек аккаунта;
 * kind выбирает, какой компонент создаётся.
 */
class ChildSlotFactory(
    val component: AccountSettingsComponent,
    val kind: Int,
) : Function2<Any?, ComponentContext, Any?> {

    override fun invoke(parameter: Any?, componentContext: ComponentContext) : Any? {
        when(kind){
            0 -> {
                // Both callbacks are built with code 12 and the owning component.
                val onClose = ActionHandler(12, component)
                val onCodeRequest = OnCodeRequestAction(12, component)
                return (DeleteProfileSlotImpl(componentContext, onClose, onCodeRequest))
            }
            1 -> {
                // Reading value runs the synchronized lazy lookup on first use. The cast throws if
                // the lookup yields any other type.
                val localization = component.localization.value as LocalizationProvider
                return (ChangePasswordComponentImpl(
                    componentContext = componentContext,
                    localization = localization.current().changePassword,
                    onClose = component::closeChangePasswordSlot
                ))
            }
            2 -> {
                // In this branch closeHandler is passed as onClose and settingsHandler as
                // changeSlotHandler. The gender child below instead receives changeSlotHandler as
                // its effects.
                return (ChangeMainContactComponentImpl(
                    componentContext = componentContext,
                    onDismissRequest = component::closeChangeMainContactSlot,
                    effects = component.dependencies,
                    onClose = component.closeHandler,
                    changeSlotHandler = component.settingsHandler,
                ))
            }
            else -> {
                return (ChangeGenderComponent(
                    componentContext = componentContext,
                    onDismissRequest = component::closeChangeGenderSlot,
                    effects = component.changeSlotHandler
                ))
            }
        }
    }
}
