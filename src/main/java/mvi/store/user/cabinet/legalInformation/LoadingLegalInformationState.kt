package mvi.store.user.cabinet.legalInformation

/** State of the store while the texts load. */
data object LoadingLegalInformationState : LegalInformationStore.State
