package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auth.login.CaptchaWebView
import app.phone.ui.PhoneTextField
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import feature.cabinet.changemaincontact.Model
import phone.phoneFormat
import theme.getPrimaryColor
import uikit.NestedButton

/**
 * The bodies of the profile screen's dialogs (UserProfileContent hands them to DialogHost): the
 * main-contact (phone) change and the password change.
 */
object ProfileDialogContents {

    /** The phone change over the component's Model (ChangeMainContactScreen, over another model's shape, is listed). */
    val mainContactContent: @Composable (ChangeMainContactComponent) -> Unit = { ChangeMainContactDialog(it) }

    val passwordContent: @Composable (ChangePasswordComponent) -> Unit = { ChangePasswordView(it) }
}

/**
 * The new phone, the SMS request (after the captcha, whose token the component sends the request
 * with), the code once one is sent, and the change button.
 */
@Composable
fun ChangeMainContactDialog(component: ChangeMainContactComponent) {
    val model = component.stateFlow.subscribeAsState().value as Model
    val texts = component.slot.localization
    // Open from the request tap until the captcha answers.
    var captcha by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val codeInteractionSource = remember { MutableInteractionSource() }
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
        Text(texts.title, color = MaterialTheme.colorScheme.getPrimaryColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        Text(texts.subtitle, modifier = Modifier.padding(top = 8.dp, bottom = 16.dp), style = MaterialTheme.typography.bodyMedium)
        PhoneTextField(
            phone = model.phone,
            // The selected restaurant's phone format, as the profile's phone row shows it.
            phoneCode = phoneFormat.countryCodeDisplayValue,
            modifier = Modifier.fillMaxWidth(),
            isError = false,
            readOnly = !model.phoneFieldEnabled,
            mask = phoneFormat.phoneMask,
            label = texts.phoneFieldLabel,
            countChar = phoneFormat.phoneMaskReplacementChar,
            onValueChange = component::sendVerification,
            interactionSource = interactionSource,
        )
        NestedButton(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            onClick = { captcha = true },
            // A running countdown shows next to the repeat caption.
            title = model.timer?.let { "${texts.newRequestSmsButton} $it" } ?: texts.requestSmsButton,
            enabled = model.smsRequestButtonEnabled && !model.loading,
        )
        // The code field comes with the sent code's length.
        if (model.codeLength != null) {
            Text(texts.infoMessage, modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyMedium)
            PhoneTextField(
                phone = model.code,
                phoneCode = "",
                modifier = Modifier.fillMaxWidth(),
                isError = !model.error.isNullOrEmpty(),
                readOnly = false,
                // One slot a digit of the sent code.
                mask = phoneFormat.phoneMaskReplacementChar.toString().repeat(model.codeLength),
                label = texts.codeFieldLabel,
                countChar = phoneFormat.phoneMaskReplacementChar,
                onValueChange = component::updateContact,
                interactionSource = codeInteractionSource,
            )
        }
        model.error?.takeIf { it.isNotEmpty() }?.let {
            Text(it, modifier = Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.error)
        }
        if (model.loading) Text(texts.loading, modifier = Modifier.padding(top = 12.dp))
        NestedButton(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            // The component's dismiss sends the phone with the code.
            onClick = component::dismiss,
            title = texts.changePhoneButton,
            enabled = model.changePhoneButtonEnabled && !model.loading,
        )
    }
    if (captcha) {
        val config = component.childSlot
        CaptchaWebView(config.html, config.baseUrl, { token ->
            captcha = false
            component.setMainContact(token)
        }) { captcha = false }
    }
}
