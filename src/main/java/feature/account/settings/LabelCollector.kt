package feature.account.settings

import com.arkivanov.decompose.value.update
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.FormValidationError
import mvi.store.user.cabinet.ProfileField
import mvi.store.user.cabinet.UpdateProfileError
import mvi.store.user.cabinet.UpdateProfileSuccess

/**
 * Applies the cabinet store's effects to the profile's state: a field the server refused shows
 * its error, and a save that ended, either way, stops the loading.
 */
class LabelCollector(
    val component: CabinetProfileComponent,
) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            is FormValidationError -> {
                val type = when (value.field) {
                    ProfileField.NAME -> 0
                    ProfileField.SURNAME -> 1
                    ProfileField.BIRTHDAY -> 2
                    ProfileField.EMAIL -> 3
                    else -> 4
                }
                component.mutableState.update(
                    ProfileFieldUpdate(value, component.localizationProvider.translations.profileEditMessages, type)
                )
            }
            is UpdateProfileSuccess, is UpdateProfileError -> component.mutableState.update { state ->
                (state as? AccountSettingsState)?.copy(loading = false) ?: state
            }
            else -> Unit
        }
    }
}
