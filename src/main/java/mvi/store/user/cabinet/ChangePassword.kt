/*
 * Intent carrying a new password and its confirmation for the cabinet store.
 */
package mvi.store.user.cabinet

data class ChangePassword(
    val password: String,
    val confirmPassword: String
) : CabinetStore.Intent
