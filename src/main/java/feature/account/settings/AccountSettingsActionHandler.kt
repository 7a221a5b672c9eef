/*
 * Routes one UI callback to the account-settings state, chosen by kind. Kind 0 takes a deletion
 * reason, starts DeleteAccountTask on the component's scope and navigates back. Kinds 1 to 3 push
 * a ValidatedFieldUpdate for name, surname or email, but only when the text differs from the
 * current Data. Other kinds set a FlagUpdate from a Boolean. Every branch returns Unit.
 */
package feature.account.settings

import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.value.update
import kotlinx.coroutines.launch
import slots.FlagUpdate

 class AccountSettingsActionHandler(val component : CabinetProfileComponent, val kind: Int) : Function1<Any?, Any> {
     override fun invoke(p1: Any?): Any {
         when(kind){
             0 -> {
                 val deleteReason = p1 as String

                 // The task is launched and not awaited, so the back navigation on the next line
                 // happens at once while the deletion keeps running on the component's scope.
                 component.scope.launch { DeleteAccountTask(component, deleteReason).run() }
                 NavigationHub.navigate(NavigationHub.Back)
                 return (Unit)
             }
             1 -> {
                 val name = p1 as String
                 // The cast throws ClassCastException when the form state holds any other state
                 // subtype, for example Error.
                 val state = component.formState.value as Data

                     if (name != state.name) {
                         component.mutableState.update(ValidatedFieldUpdate(name, component, 1))
                     }
                 return (Unit)
             }
             2 -> {
                 val value = p1 as String
                     val state = component.formState.value as Data
                     if (value != state.surname) {
                         component.mutableState.update(ValidatedFieldUpdate(value, component, 2))
                     }
                 return (Unit)
             }
             3 -> {
                 val value = p1 as String
                     val state = component.formState.value as Data
                     if (value != state.email) {
                         // The email branch passes field code 0, not 3, to ValidatedFieldUpdate.
                         component.mutableState.update(ValidatedFieldUpdate(value, component, 0))
                     }
                 return (Unit)
             }
             4 -> {
                 val newValue = p1 as Boolean
                 component.mutableState.update(FlagUpdate(2, newValue))
                 return (Unit)
             }
             else -> {
                 val value = p1 as Boolean
                 component.mutableState.update(FlagUpdate(3, value))
                 return (Unit)
             }
         }
    }
}
