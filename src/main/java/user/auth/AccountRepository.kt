package user.auth

import core.network.api.ApiService
import result.ApiResult

/**
 * Base of the account repositories: holds the API and the account calls they share.
 */
open class AccountRepository(val apiService: ApiService) {

    /** Ends the session; [enabled] is sent as the third-party error flag. */
    suspend fun updateAuthSession(enabled: Boolean): ApiResult<*> = LogoutAction(this, enabled)()

    /** Deletes the account. */
    suspend fun signUp(): ApiResult<*> = DeleteAccountAction(this)()
}
