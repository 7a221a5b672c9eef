/*
 * Holds one state of the contact form: the four text fields, consent, the submit-enabled flag,
 * both dialog flags and the captcha key and base URL, changed only through copy.
 */
package app.contactform

/** Immutable snapshot of the contact-form fields and validation. */
data class ContactFormModel(
    val name: String,
    val phone: String,
    val email: String,
    val message: String,
    val checked: Boolean,
    val enabledButton: Boolean,
    val openErrorDialog: Boolean,
    val openSuccessDialog: Boolean,
    val captchaKey: String,
    val baseUrl: String,
) {
    /**
     * Prints every property in constructor order under the label Model.
     */
    override fun toString(): String =
        "Model(name=$name, phone=$phone, email=$email, message=$message, checked=$checked, " +
            "enabledButton=$enabledButton, openErrorDialog=$openErrorDialog, " +
            "openSuccessDialog=$openSuccessDialog, captchaKey=$captchaKey, baseUrl=$baseUrl)"
}
