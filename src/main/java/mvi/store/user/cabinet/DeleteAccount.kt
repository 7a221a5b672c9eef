/*
 * Intent asking the cabinet store to delete the account, with a reason.
 */
package mvi.store.user.cabinet

data class DeleteAccount(
    val deleteReason: String
) : CabinetStore.Intent
