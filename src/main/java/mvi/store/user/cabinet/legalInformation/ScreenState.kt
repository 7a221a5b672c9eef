package mvi.store.user.cabinet.legalInformation

/** The only intent of the legal information store: load the texts. */
data object ScreenState : LegalInformationStore.Intent
