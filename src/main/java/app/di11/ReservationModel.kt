/*
 * Holds one immutable snapshot of the reservation screen. It covers the text inputs, the derived
 * submit flag, dialog visibility, the restaurant list and selection, and per-field enabled and
 * required switches, plus the captcha key and base URL.
 */
package app.di11

/**
 * Every form input is a String, personCount included. A null selectedRestaurant means none is
 * chosen. State changes are made through copy.
 */
data class ReservationModel(
    val name: String,
    val phone: String,
    val email: String,
    val date: String,
    val time: String,
    val personCount: String,
    val comment: String,
    val enabledButton: Boolean,
    val openErrorDialog: Boolean,
    val openSuccessDialog: Boolean,
    val restaurants: List<Restaurant>?,
    val selectedRestaurant: Restaurant?,
    val hallsTableReservationCommentEnabled: Boolean,
    val hallsTableReservationCommentRequired: Boolean,
    val hallsTableReservationEmailEnabled: Boolean,
    val hallsTableReservationEmailRequired: Boolean,
    val hallsTableReservationPersonCountEnabled: Boolean,
    val hallsTableReservationPersonCountRequired: Boolean,

    val captchaKey: String,
    val baseUrl: String,
) {
    /**
     * Replaces the generated text with the same name=value layout under the label Model. It lists
     * every constructor property in declaration order, so a new property must also be added here.
     */
    override fun toString(): String =
        "Model(name=$name, phone=$phone, email=$email, date=$date, time=$time, personCount=$personCount" +
            ", comment=$comment, enabledButton=$enabledButton, openErrorDialog=$openErrorDialog" +
            ", openSuccessDialog=$openSuccessDialog, restaurants=$restaurants, selectedRestaurant=$selectedRestaurant" +
            ", hallsTableReservationCommentEnabled=$hallsTableReservationCommentEnabled" +
            ", hallsTableReservationCommentRequired=$hallsTableReservationCommentRequired" +
            ", hallsTableReservationEmailEnabled=$hallsTableReservationEmailEnabled" +
            ", hallsTableReservationEmailRequired=$hallsTableReservationEmailRequired" +
            ", hallsTableReservationPersonCountEnabled=$hallsTableReservationPersonCountEnabled" +
            ", hallsTableReservationPersonCountRequired=$hallsTableReservationPersonCountRequired" +
            ", captchaKey=$captchaKey, baseUrl=$baseUrl)"
}
