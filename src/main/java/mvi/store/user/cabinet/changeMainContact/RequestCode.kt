/*
 * Intent to send a code to a phone, with a captcha token and a delivery channel.
 */
package mvi.store.user.cabinet.changeMainContact

import app.notify.MessageChannel

internal data class RequestCode(val phone: String, val captchaToken: String, val authVariant: MessageChannel) : ChangeMainContactStore.Intent {}
