/*
 * Feedback form intent that carries the sender's contacts, city and terminal, message, rating,
 * caption and captcha response.
 */
package mvi.store.contacts.review.newFeedback

data class SendFeedback(
    val name: String,
    val phone: String,
    val email: String,
    val cityId: String,
    val terminalId: String,
    val subject: String,
    val text: String,
    val rating: String,
    val caption: String,
    val ySmartCaptchaResponse: String,
) : NewFeedbackStore.Intent
