/*
 * Renders the promo code entry sheet from the component's state, which is subscribed through
 * subscribeAsState so every state change recomposes it. The component owns all state: this code
 * only reads model fields and forwards events. Text edits go to onCodeChanged, cancel goes to
 * onDismiss and apply goes to onApply. A non-empty error outlines the field in red, shows a
 * message under it and disables apply. The field is focused once when the sheet first appears.
 */
package promocode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.profile.ErrorStateContent
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import app.ui.composables.ActionButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.buttonSecondary
import theme.textPrimary

@Composable
fun PromoCodeInputContent(
    component: PromoCodeInputComponent
) {
    val model = component.state.subscribeAsState().value
    val focusRequester = remember { FocusRequester() }
    // A null or empty error counts as no error, so an error of "" neither marks the field nor
    // blocks apply.
    val hasError: Boolean = model.error.isNullOrEmpty().not()

    // Modifier order matters here. The ime inset comes first, so the sheet rises above the soft
    // keyboard. The horizontal padding comes before background, so the surface color fills only
    // the inner area and leaves the 16dp side margins unpainted.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.ime)
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Column {
            Text(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                text = model.title,
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )

            // A null promoCode is shown as an empty field. The focusRequester attached here is the
            // one the effect at the end uses.
            PromoCodeTextField(
                modifier = Modifier
                    .focusRequester(focusRequester),
                text = model.promoCode ?: "",
                promocodeApplied = model.promocodeApplied,
                placeholder = model.inputPlaceholder,
                error = hasError,
                onPromocodeChange = component::onCodeChanged
            )

            // This is the same test as hasError, so the message appears exactly when the field is
            // in its error state.
            if (model.error.isNullOrEmpty().not()) {
                ErrorStateContent(model.error!!, Modifier.padding(top = 4.dp))
            }

            Row(
                modifier = Modifier
                    .padding(top = 48.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Cancel stays enabled whatever the model says.
                ActionButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    onClick = component::onDismiss,
                    text = model.cancelButton,
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.buttonSecondary)
                )
                // Apply needs both the model's flag and no error. For example, buttonEnabled true
                // with error "Invalid" still gives a disabled button.
                ActionButton(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f),
                    onClick = component::onApply,
                    text = model.buttonText,
                    enabled = model.buttonEnabled && hasError.not()
                )
            }
        }
    }

    // The key is the remembered requester, so this runs once when the sheet enters composition,
    // not on each recomposition. Effects run after the layout is applied, so the focusRequester
    // modifier is already attached when requestFocus is called.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}
