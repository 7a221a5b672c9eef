/*
 * A full snapshot of the feedback form, built by FeedbackCollector once the form is neither sent
 * nor loading and subjects loaded without error. SwitchLambda case 0 copies it with a new
 * selectedTheme, and case 1 reads its cities to resolve a city id. The four Boolean flags are
 * passed through unchanged from the new-feedback state.
 */
package app.contacts.review

data class FeedbackData(
    val rating: Int,
    val name: String,
    val phone: String,
    val email: String,
    val cities: List<City>,
    val selectedCity: City?,
    val address: String,
    val themes: List<Theme>,
    val selectedTheme: Theme,
    val caption: String,
    val reviewText: String,
    val captchaKey: String,
    val baseUrl: String,
    val feedbackNeedToFillEmail: Boolean,
    val feedbackNeedToFillPhone: Boolean,
    val feedbackShowCities: Boolean,
    val feedbackShowTerminals: Boolean,
) : FeedbackState() {
    /**
     * The label is Data rather than the class name, and all seventeen fields are listed in
     * constructor order, including name, phone, email and review text as plain values.
     */
    override fun toString(): String =
        "Data(rating=$rating, name=$name, phone=$phone, email=$email, cities=$cities, " +
            "selectedCity=$selectedCity, address=$address, themes=$themes, selectedTheme=$selectedTheme, " +
            "caption=$caption, reviewText=$reviewText, captchaKey=$captchaKey, baseUrl=$baseUrl, " +
            "feedbackNeedToFillEmail=$feedbackNeedToFillEmail, feedbackNeedToFillPhone=$feedbackNeedToFillPhone, " +
            "feedbackShowCities=$feedbackShowCities, feedbackShowTerminals=$feedbackShowTerminals)"
}
