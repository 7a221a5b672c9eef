/*
 * Effect carrying the failure message after a profile update fails.
 */
package mvi.store.user.cabinet

data class UpdateProfileError(
    val message: String
) : CabinetStore.Effect
