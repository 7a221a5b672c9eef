/*
 * Stack entry for the recovery code step, carrying the AuthStore that the recovery phone step
 * produced.
 */
package app.auth.components

import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigationComponent.Config
import mvi.store.user.auth.v2.common.AuthStore

data class RecoverPasswordConfig(val store: AuthStore) : Config {
    override fun toString(): String = "RecoverPasswordCode(store=$store)"
}
