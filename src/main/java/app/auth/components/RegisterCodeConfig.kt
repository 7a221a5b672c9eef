/*
 * Stack entry for the registration code step, carrying the phone step's AuthStore.
 */
package app.auth.components

import arora.multiplatform.components.application.authV2.password.PasswordAuthNavigationComponent.Config
import mvi.store.user.auth.v2.common.AuthStore

data class RegisterCodeConfig(val store: AuthStore) : Config {
    override fun toString(): String = "RegisterCode(store=$store)"
}
