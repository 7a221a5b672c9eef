/*
 * Holds the text for the password login screen, including the phone mask strings.
 */
package auth.ui.state

/**
 * `phoneMaskReplacementChar` is typed as String, not Char, so its length is not limited to one.
 */
data class LoginLocalization(
    val title: String,
    val phoneLabel: String,
    val phonePlaceholder: String,
    val passwordLabel: String,
    val passwordPlaceholder: String,
    val newPasswordButton: String,
    val registerButton: String,
    val loginButton: String,
    val phoneCountryCode: String,
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
) {
    /**
     * Output starts with Localization instead of LoginLocalization, while equals, hashCode and
     * copy are unaffected.
     */
    override fun toString(): String =
        "Localization(title=$title, phoneLabel=$phoneLabel, phonePlaceholder=$phonePlaceholder, " +
            "passwordLabel=$passwordLabel, passwordPlaceholder=$passwordPlaceholder, " +
            "newPasswordButton=$newPasswordButton, registerButton=$registerButton, loginButton=$loginButton, " +
            "phoneCountryCode=$phoneCountryCode, phoneMask=$phoneMask, " +
            "phoneMaskReplacementChar=$phoneMaskReplacementChar)"
}
