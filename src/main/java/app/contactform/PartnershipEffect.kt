package app.contactform

import mvi.store.contacts.partnership.AuthErrorsLocalizationCompanion
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.partnership.ScreenState

/**
 * Shows the form's dialog for an effect of the partnership store: the success dialog once the
 * request was sent, the error dialog when it failed.
 */
internal operator fun PartnershipStore.Effect.invoke(component: PartnershipFormComponent) {
    when (this) {
        AuthErrorsLocalizationCompanion -> component.formStateStore.update { it.copy(openSuccessDialog = true) }
        ScreenState -> component.formStateStore.update { it.copy(openErrorDialog = true) }
    }
}
