/*
 * Effect for a sent code: its expected length and an optional external verification link.
 */
package mvi.store.user.cabinet.changeMainContact

internal data class RequestCodeSuccess(
    val codeLength: Int,
    val externalPhoneVerificationLink: String?
) : ChangeMainContactStore.Effect {}
