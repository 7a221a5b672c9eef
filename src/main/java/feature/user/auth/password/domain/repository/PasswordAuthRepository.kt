/*
 * Declares the password auth calls: signing in by base URL or by phone, resetting a password by
 * code, toggling the auth session and signing up.
 */
package feature.user.auth.password.domain.repository

import result.ApiResult

interface PasswordAuthRepository {
    suspend fun signIn(baseUrl: String, password: String, captchaToken: String): ApiResult<*>

    suspend fun signInWithPassword(phone: String, password: String): ApiResult<*>

    suspend fun resetPassword(url: String, code: String): ApiResult<*>

    suspend fun updateAuthSession(enabled: Boolean): ApiResult<*>

    suspend fun signUp(): ApiResult<*>
}
