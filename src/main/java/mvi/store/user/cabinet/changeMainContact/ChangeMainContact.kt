/*
 * Intent carrying the phone and code used to change the main contact.
 */
package mvi.store.user.cabinet.changeMainContact

internal data class ChangeMainContact(val phone: String, val code: String) : ChangeMainContactStore.Intent {}
