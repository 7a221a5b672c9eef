/*
 * Carries every reservation form field as a string, including the captcha response, for
 * ReservationStore.send.
 */
package mvi.store.contacts.reservation

data class SendReservation(
    val name: String,
    val phone: String,
    val email: String,
    val personCount: String,
    val hallId: String,
    val date: String,
    val time: String,
    val about: String,
    val ySmartCaptchaResponse: String
) : ReservationStore.Intent
