/*
 * Contract for a password change form: state, setters for the current and new passwords, submit,
 * and dismiss.
 */
package arora.multiplatform.components.application.cabinet.components.profile.changePassword

import data.store.StateHolder

interface ChangePasswordComponent {
    val stateFlow: StateHolder<*>

    fun submit()
    fun setNewPassword(value: String)
    fun onDismiss()
    fun setCurrentPassword(value: String)
}
