package mvi.store.contacts.partnership

/**
 * Effect sent when the partnership request could not be sent; the store then holds the error message.
 */
data object ScreenState : PartnershipStore.Effect
