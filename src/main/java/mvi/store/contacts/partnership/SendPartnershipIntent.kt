/*
 * Intent with the contact fields, restaurant id, type id and captcha response for one partnership
 * submission.
 */
package mvi.store.contacts.partnership

data class SendPartnershipIntent(
    val name: String,
    val phone: String,
    val email: String,
    val restaurantId: String,
    val id: String,
    val about: String,
    val ySmartCaptchaResponse: String,
) : PartnershipStore.Intent {
    /**
     * Prints every field under the name SendPartnership.
     */
    override fun toString(): String =
        "SendPartnership(name=$name, phone=$phone, email=$email, restaurantId=$restaurantId, " +
            "id=$id, about=$about, ySmartCaptchaResponse=$ySmartCaptchaResponse)"
}
