package mvi.store.user.cabinet.changeMainContact

/**
 * Effect emitted when the server has accepted the new main contact.
 */
internal data object ChangeMainContactSuccess : ChangeMainContactStore.Effect
