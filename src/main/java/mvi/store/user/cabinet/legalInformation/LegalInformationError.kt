/*
 * Store state for a failed legal information load, carrying the error message.
 */
package mvi.store.user.cabinet.legalInformation

data class LegalInformationError(val message: String):
    LegalInformationStore.State {
    override fun toString(): String = "Error(message=$message)"
}
