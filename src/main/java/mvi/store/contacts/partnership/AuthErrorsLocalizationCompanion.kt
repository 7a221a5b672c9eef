package mvi.store.contacts.partnership

/**
 * Effect sent when the partnership request was accepted; the store then holds the server's answer.
 */
data object AuthErrorsLocalizationCompanion : PartnershipStore.Effect
