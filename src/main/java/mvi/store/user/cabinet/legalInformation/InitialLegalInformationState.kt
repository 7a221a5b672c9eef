package mvi.store.user.cabinet.legalInformation

/** State of the store before the first load. */
data object InitialLegalInformationState : LegalInformationStore.State
