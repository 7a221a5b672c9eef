/*
 * Immutable state of the change-password screen: texts, both typed passwords, the rules text, and
 * the loading and submit-enabled flags, replaced through copy on each change.
 */
package app.cabinet.changepassword

data class ChangePasswordModel(

    val title: String,
    val successButton: String,
    val cancelButton: String,

    val passwordLabel: String,
    val password: String,

    val confirmPasswordLabel: String,
    val confirmPassword: String,

    val successButtonEnabled: Boolean,

    val loading: Boolean,

    val passwordRules: String

) {
    /**
     * Lists every property in declaration order under the name Model, both password fields
     * included.
     */
    override fun toString(): String =
        "Model(title=$title, successButton=$successButton, cancelButton=$cancelButton, " +
            "passwordLabel=$passwordLabel, password=$password, confirmPasswordLabel=$confirmPasswordLabel, " +
            "confirmPassword=$confirmPassword, successButtonEnabled=$successButtonEnabled, loading=$loading, " +
            "passwordRules=$passwordRules)"
}
