/*
 * Renders the verification-code step of sign-in from the state the component publishes. The screen
 * recomposes on each new state: the initial state shows only a section header, an error state
 * draws nothing, and a CodeEntryState draws the full form. In the form, one remembered
 * FocusRequester is attached to the code field and asked for focus each time the lifecycle
 * resumes. User actions go back to the component through method references: showError for the
 * field and the confirm button, submit for the privacy notice, onBack for the back button and
 * onCodeInput for the captcha view.
 */
package app.auth.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.foundation.layout.systemBarsPadding
import app.auth2.InitialCodeState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import auth.ui.state.AuthStep
import auth.ui.state.CodeEntryError
import auth.ui.state.CodeEntryState
import buttons.BackButton
import buttons.PrimaryButton
import app.auth.components.AuthCodeComponentImpl
import inputs.ProfileTextField
import privacy.PrivacyNotice
import theme.getPrimaryColor
import theme.getSecondaryTextColor
import theme.hintTextColor
import theme.textPrimary
import app.nutrition.ui.SectionHeader

@Composable
fun AuthCodeScreen(component: AuthCodeComponentImpl) {
	
	// Reading value during composition subscribes this function to the component's state, so each
	// state the component pushes triggers a recomposition with the new branch.
	val state = component.state.subscribeAsState().value
	
	when (state) {
		
		InitialCodeState -> SectionHeader()
		is CodeEntryError -> Unit
		is CodeEntryState -> {
			
			// remember keeps one FocusRequester across recompositions, so the requester bound to
			// the code field is the same one the resume callback focuses.
			val focusRequester = remember { FocusRequester() }
			
			// При возобновлении экрана фокус переводится на поле кода
			@Suppress("UNCHECKED_CAST")
			val onResume = remember { ResumeActionCallback(focusRequester, 0) } as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
			
			// The constant key means recomposition never restarts the effect; it runs on each
			// ON_RESUME, and its returned result runs on pause or disposal.
			LifecycleResumeEffect(key1 = null, effects = onResume)
			
			// The Box stacks its children, so the bottom column is drawn over the top column, and
			// systemBarsPadding keeps both clear of the system bars.
			Box(
				modifier = Modifier.systemBarsPadding()
					.fillMaxSize()
					.background(MaterialTheme.colorScheme.surface)
			) {
				
				Column(
					modifier = Modifier.fillMaxSize(),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					
					Text(
						text = component.texts.title,
						modifier = Modifier.padding(top = 60.dp, bottom = 22.dp),
						color = MaterialTheme.colorScheme.textPrimary(),
						fontSize = 26.sp,
						fontWeight = FontWeight.W600
					)
					
					Text(
						text = state.subtitle,
						color = MaterialTheme.colorScheme.getSecondaryTextColor(),
						fontWeight = FontWeight.W400,
						style = MaterialTheme.typography.bodyLarge
					)
					
					Text(
						text = state.phone,
						color = MaterialTheme.colorScheme.textPrimary(),
						fontWeight = FontWeight.W600,
						style = MaterialTheme.typography.bodyLarge
					)
					
					// The arguments are, in order: the current code, the showError callback, the
					// expected code length, the focus modifier and an error flag that is true
					// whenever an error text exists.
					ProfileTextField(
						state.code,
						component::showError,
						state.codeLength,
						Modifier.focusRequester(focusRequester),
						state.error != null
					)
					
					// The message fades in and out with the error. During the exit animation the
					// error is already null, so the let emits nothing while the padding collapses.
					androidx.compose.animation.AnimatedVisibility(
						visible = state.error != null,
						modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
					) {
						
						state.error?.let { Text(it) }
					}
					
					// The info message is optional and appears without animation only when it is
					// non-null.
					state.infoMessage?.let {
						
						Text(
							text = it,
							modifier = Modifier.padding(16.dp),
							color = MaterialTheme.colorScheme.hintTextColor(),
							fontWeight = FontWeight.W400,
							textAlign = TextAlign.Center,
							style = MaterialTheme.typography.bodyMedium
						)
					}
				}
				
				// The bottom column is pinned to the bottom edge with 16dp padding and spans the
				// full width.
				Column(
					modifier = Modifier
						.align(Alignment.BottomCenter)
						.padding(16.dp)
						.fillMaxWidth()
				) {
					
					PrivacyNotice(component.texts.privacy, component::submit)
					
					// The ButtonColors arguments are, in order: container, content, disabled
					// container and disabled content colors.
					PrimaryButton(
						modifier = Modifier
							.padding(top = 16.dp)
							.height(48.dp)
							.fillMaxWidth(),
						// A full code is checked by the store as it is typed; the button sends it again.
						onClick = { component.showError(state.code) },
						loading = state.loading,
						colors = ButtonColors(
							MaterialTheme.colorScheme.getPrimaryColor(),
							MaterialTheme.colorScheme.textPrimary(),
							MaterialTheme.colorScheme.surfaceVariant,
							MaterialTheme.colorScheme.getSecondaryTextColor()
						)
					) {
						
						ConfirmButtonContent(state, component)
					}
				}
			}
			
			// The back button is emitted outside the Box, so its position depends on the layout
			// that hosts this screen.
			BackButton(
				Modifier.padding(start = 16.dp, top = 16.dp),
				component::onBack,
				0
			)
			
			// captchaConfig is read only while showCaptcha is set. The captcha's HTML and base URL
			// go to the web view, its result goes to onCodeInput, and the last callback does
			// nothing.
			if (state.showCaptcha) {
				
				val config = state.captchaConfig
				
				CaptchaWebView(
					config.html,
					config.baseUrl,
					component::onCodeInput,
					{}
				)
			}
		}
	}
}

/** The confirm button's label. */
@Composable
private fun ConfirmButtonContent(@Suppress("UNUSED_PARAMETER") state: CodeEntryState, component: AuthCodeComponentImpl) {
	// The label depends only on the component's texts, and the state argument is ignored.
	Text(component.texts.confirmButton)
}
