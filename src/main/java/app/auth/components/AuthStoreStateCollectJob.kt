/*
 * Maps the phone presenter's AuthStore state onto the phone step's screen. collectStoreState
 * suspends while it collects. It casts each value to PhoneVerificationState and turns it into a
 * PhoneLoginState with one button each for SMS, Telegram and Call, keeping an open captcha open.
 */
package app.auth.components

import app.auth2.PhoneVerificationState
import app.notify.MessageChannel
import auth.ui.state.ButtonState
import auth.ui.state.ButtonType
import auth.ui.state.ContactBaseState
import auth.ui.state.PhoneLoginError
import auth.ui.state.PhoneLoginState
import autherrors.AuthErrorFormatter

/**
 * The cast throws for any state that is not a PhoneVerificationState.
 */
internal suspend fun AuthPhonePresenter.collectStoreState() {
    getStore().state.collect { value -> updateState { toPhoneLoginState(value as PhoneVerificationState, this) } }
}

/**
 * The screen state for the store's [state]: a button per channel, disabled while a request runs or
 * the resend countdown lasts (the channel used shows the seconds left). An open captcha stays open.
 */
private fun AuthPhonePresenter.toPhoneLoginState(state: PhoneVerificationState, current: ContactBaseState): ContactBaseState {
    // Without a captcha configuration, every update becomes PhoneLoginError.
    val captchaConfig = captchaConfig ?: return PhoneLoginError("Yandex captcha key is unimplemented")
    val texts = localizationProvider.translations.authPhone
    // A single flag governs all three buttons, so they are enabled or disabled together.
    val enabled = !state.loading && state.timer == null
    // The button for selectedChannel is accented. The countdown shows only on the channel the
    // store last used: with authVariant SMS and timer 42, the SMS button shows "42", the others
    // show none, and all three are disabled.
    fun button(type: ButtonType, channel: MessageChannel, text: String) = ButtonState(
        type = type,
        text = text,
        accent = selectedChannel == channel,
        enabled = enabled,
        timer = state.timer?.takeIf { state.authVariant == channel }?.toString(),
    )
    return PhoneLoginState(
        loading = state.loading,
        phone = state.phone,
        buttons = listOf(
            button(ButtonType.SMS, MessageChannel.SMS, texts.smsVariant),
            button(ButtonType.Telegram, MessageChannel.Telegram, texts.telegramVariant),
            button(ButtonType.Call, MessageChannel.Call, texts.callVariant),
        ),
        error = state.error?.let { AuthErrorFormatter.format(it, localizationProvider.translations.authErrors) },
        showCaptcha = (current as? PhoneLoginState)?.showCaptcha ?: false,
        captchaConfig = captchaConfig,
    )
}
