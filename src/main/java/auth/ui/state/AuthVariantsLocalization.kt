/*
 * Holds the text for the screen that offers sign-in variants as one immutable value: labels,
 * phone-number formatting strings and a nested privacy localization.
 */
package auth.ui.state

import auth.localization.AuthPrivacyLocalization

data class AuthVariantsLocalization(
    val title: String,
    val phoneLabel: String,
    val phonePlaceholder: String,
    val authVariantsTitle: String,
    val loginButton: String,
    val privacy: AuthPrivacyLocalization,
    val phoneCountryCode: String,
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
) {
    /**
     * Prints under the name Localization rather than the class name, while equals, hashCode and
     * copy still come from the data class.
     */
    override fun toString(): String =
        "Localization(title=$title, phoneLabel=$phoneLabel, phonePlaceholder=$phonePlaceholder, " +
            "authVariantsTitle=$authVariantsTitle, loginButton=$loginButton, privacy=$privacy, " +
            "phoneCountryCode=$phoneCountryCode, phoneMask=$phoneMask, " +
            "phoneMaskReplacementChar=$phoneMaskReplacementChar)"
}
