/*
 * Effect carrying the repository's error message after a failed password change.
 */
package mvi.store.user.cabinet

data class ChangePasswordError(
    val message: String
) : CabinetStore.Effect
