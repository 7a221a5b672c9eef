/*
 * Intent to sign in with a captcha token, run in the given scope.
 */
package mvi.store.user.auth.v2.login

import coroutines.ComponentScope

internal data class Login(
    val captchaToken: String,
    val coroutineScope: ComponentScope,
) : AuthLoginStore.Intent
