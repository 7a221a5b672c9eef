/*
 * Intent wrapping a profile change request for the cabinet store to send.
 */
package mvi.store.user.cabinet

import cabinet2.ChangeProfileRequest

data class ChangeProfileData(
    val profile: ChangeProfileRequest
) : CabinetStore.Intent
