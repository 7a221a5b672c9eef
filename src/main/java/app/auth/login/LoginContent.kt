/*
 * Renders the phone step from the presenter's observed state, with fixed texts taken from state2.
 * The initial state shows only a header. Any other phone state shows a top column with the title,
 * the masked phone field and an optional error. A bottom column holds the channel buttons and the
 * privacy notice. Edits and taps go straight back to the presenter, whose next state redraws the
 * screen. The captcha dialog is added while the state asks for it.
 */
package app.auth.login

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.components.AuthPhonePresenter
import app.nutrition.ui.SectionHeader
import auth.ui.state.PhoneLoginState
import buttons.BackButton
import buttons.ProductButton
import errors.ErrorStateContent
import phone.PhoneTextField
import privacy.PrivacyNotice
import theme.textPrimary

/**
 * The phone step of registration, recovery and sign-in by code: the phone, then one button per
 * channel the code can go by; a tap opens the captcha, whose answer asks for the code.
 */
@Composable
fun LoginContent(component: AuthPhonePresenter) {
    // Delegation reads the latest value on each recomposition, and subscribeAsState ends its
    // subscription when this composable leaves the composition.
    val state by component.state.subscribeAsState()
    val texts = component.state2
    // Branch order matters: the Initial check comes first, so it wins even if Initial also passes
    // the type check below.
    when (val s = state) {
        // Before the store's first state and while the code is asked for.
        PhoneLoginState.Initial -> SectionHeader()
        is PhoneLoginState -> {
            Box(Modifier.systemBarsPadding().fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        texts.title,
                        Modifier.padding(top = 60.dp, bottom = 22.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.W600,
                    )
                    // The field shows its error look whenever the state holds an error, and it
                    // accepts no input while loading. The mask replacement text must not be empty,
                    // because first() throws on an empty string.
                    PhoneTextField(
                        s.phone,
                        texts.phoneLabel,
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        s.error != null,
                        !s.loading,
                        mask = texts.phoneMask,
                        maskCountryCode = texts.phoneCountryCode,
                        maskChar = texts.phoneMaskReplacementChar.first(),
                        texts.phonePlaceholder,
                        onTextChanged = component::onPhoneChanged,
                        remember { MutableInteractionSource() },
                        {},
                    )
                    s.error?.let {
                        ErrorStateContent(it, Modifier.align(Alignment.Start).padding(horizontal = 16.dp, vertical = 8.dp))
                    }
                }
                // Both columns fill the Box. This one is drawn second and pinned to the bottom, so
                // it lies over the top column wherever they meet.
                Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(16.dp)) {
                    Text(texts.authVariantsTitle, Modifier.padding(bottom = 8.dp), color = MaterialTheme.colorScheme.textPrimary)
                    // A channel still counting down shows its timer and stays off.
                    s.buttons.forEach { button ->
                        ProductButton(
                            Modifier.padding(bottom = 8.dp).height(48.dp).fillMaxWidth(),
                            { component.onCountrySelected(button.type) },
                            text = button.timer?.let { "${button.text} ($it)" } ?: button.text,
                            isPrimary = button.accent,
                            enabled = button.enabled && !s.loading,
                        )
                    }
                    PrivacyNotice(texts.privacy, component::onSubmit)
                }
            }
            // Emitted as a sibling of the Box rather than inside it, so where it lands depends on
            // the caller's layout.
            BackButton(Modifier.padding(start = 16.dp, top = 16.dp), component::onBack, 0)
            if (s.showCaptcha) {
                // The token goes to onCodeChanged, and the failure callback does nothing. A failed
                // or dismissed captcha therefore changes no state, and the dialog stays while
                // showCaptcha stays true.
                CaptchaWebView(s.captchaConfig.html, s.captchaConfig.baseUrl, component::onCodeChanged) {}
            }
        }
    }
}
