/*
 * Renders a login screen driven by the component's observed state: nothing for the initial state,
 * only a section header for the error state, and the full phone-and-password form for the password
 * state. Field values, the error and the flags come from the state object, while every title,
 * label, mask and button text comes from component.formState. Each user action goes to a component
 * method reference, so the screen keeps no login logic of its own and remembers only focus
 * requesters and interaction sources. A captcha web view is added on top when the state asks for
 * it.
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
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import buttons.BackButton
import buttons.ProductButton
import app.nutrition.ui.SectionHeader
import app.auth2.InitialLoginState
import auth.ui.state.PasswordLoginError
import auth.ui.state.PasswordLoginState
import app.auth.components.AuthLoginComponentImpl
import errors.ErrorStateContent
import phone.PhoneTextField
import textfields.BirthdayField
import theme.inactiveContentColor
import theme.textPrimary

@Composable
fun AuthLoginScreen(component: AuthLoginComponentImpl) {
    // subscribeAsState turns the component's Decompose Value into Compose State, so each new state
    // object recomposes the screen and selects a branch below.
    val state by component.state.subscribeAsState()
    // Binding the value to s gives a local that can be smart-cast inside each branch, which a
    // delegated property does not allow.
    when (val s = state) {
        InitialLoginState -> {}
        is PasswordLoginError -> {
            SectionHeader()
        }

        is PasswordLoginState -> {
            val focusManager = LocalFocusManager.current
            // The requesters are remembered so the same instance stays attached to its field
            // across recompositions; the phone field's callback and the password field's modifier
            // share passwordFocusRequester to move focus forward.
            val phoneFocusRequester = remember { FocusRequester() }
            val passwordFocusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current
            val phoneInteractionSource = remember { MutableInteractionSource() }
            val passwordInteractionSource = remember { MutableInteractionSource() }

            // Focus the phone field when the form is first shown
            LaunchedEffect(phoneFocusRequester) {
                // Because the key is a remembered requester, the effect runs once each time this
                // branch enters composition, not on every recomposition.
                phoneFocusRequester.requestFocus()
            }

            // The form column and the bottom button column are both children of this box, so the
            // button column is drawn over the lower part of the form.
            Box(
                Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                Column(
                    Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        component.formState.title,
                        Modifier.padding(top = 60.dp, bottom = 22.dp),
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.W600,
                    )

                    // The field shows s.phone and sends each edit to component::onEmailChanged;
                    // its trailing callback moves focus to the password field.
                    PhoneTextField(
                        s.phone,
                        component.formState.phoneLabel,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .focusRequester(phoneFocusRequester),
                        false,
                        true,
                        mask = component.formState.phoneMask,
                        maskCountryCode = component.formState.phoneCountryCode,
                        maskChar = component.formState.phoneMaskReplacementChar.first(),
                        component.formState.phonePlaceholder,
                        onTextChanged = component::onEmailChanged,
                        phoneInteractionSource,
                        { passwordFocusRequester.requestFocus() },
                    )

                    BirthdayField(
                        s.password,
                        component.formState.passwordLabel,
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (s.error != null) 8.dp else 16.dp,
                            )
                            .focusRequester(passwordFocusRequester),
                        isError = s.error != null,
                        passwordInteractionSource,
                        onTextChange = component::onPhoneChanged,
                        {
                            // This callback hides the keyboard and clears focus before it submits.
                            // It calls onRegister only when loginButtonEnabled is true, which is
                            // the same flag that enables the primary button below, so this path
                            // cannot submit while that button is disabled.
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            if (s.loginButtonEnabled) component.onRegister()
                        },
                    )
                    // A null error renders nothing; a non-null one is aligned to the start edge
                    // instead of the column's centre.
                    s.error?.let {
                        ErrorStateContent(
                            it,
                            Modifier
                                .align(Alignment.Start)
                                .padding(bottom = 16.dp)
                                .padding(horizontal = 16.dp),
                        )
                    }
                }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // ButtonColors takes the container, content, disabled container and disabled
                    // content colours in that order. These secondary buttons therefore sit on the
                    // background colour with primary-coloured text.
                    ProductButton(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .height(48.dp)
                            .fillMaxWidth(),
                        component::onForgotPassword,
                        colors = ButtonColors(
                            MaterialTheme.colorScheme.background,
                            MaterialTheme.colorScheme.textPrimary,
                            MaterialTheme.colorScheme.background,
                            MaterialTheme.colorScheme.inactiveContentColor(),
                        ),
                    ) {
                        Text(component.formState.newPasswordButton)
                    }

                    ProductButton(
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .height(48.dp)
                            .fillMaxWidth(),
                        // The flow pushes its registration step on this component's submit.
                        component::onLoginSubmit,
                        colors = ButtonColors(
                            MaterialTheme.colorScheme.background,
                            MaterialTheme.colorScheme.textPrimary,
                            MaterialTheme.colorScheme.background,
                            MaterialTheme.colorScheme.inactiveContentColor(),
                        ),
                    ) {
                        Text(component.formState.registerButton)
                    }

                    // This primary button shows the loginButton text, calls onRegister, and is
                    // disabled whenever loginButtonEnabled is false.
                    ProductButton(
                        Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .height(48.dp)
                            .fillMaxWidth(),
                        component::onRegister,
                        text = component.formState.loginButton,
                        isPrimary = true,
                        enabled = s.loginButtonEnabled
                    )
                }
            }

            Box {
                // The back button sits outside the box that applies systemBarsPadding, so it gets
                // only its own 16dp start and top padding.
                BackButton(
                    Modifier.padding(start = 16.dp, top = 16.dp),
                    component::onBack,
                    0,
                )
            }

            if (s.showCaptcha) {
                // The view receives captchaConfig.html as siteKey, along with the base URL. A
                // completed captcha is reported through onPasswordChanged, and errors are dropped
                // by the empty onError lambda.
                val captcha = s.captchaConfig
                CaptchaWebView(
                    siteKey = captcha.html,
                    baseUrl = captcha.baseUrl,
                    onCaptchaCompleted = component::onPasswordChanged,
                    onError = {}
                )
            }
        }
    }
}
