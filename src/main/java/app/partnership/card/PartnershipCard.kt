/*
 * Renders the partnership form from the slot component's model and sends each field edit and the
 * checkbox straight back to the component, which holds the values. The composable keeps only two
 * local flags: whether the captcha dialog is open, and whether the current result has been
 * dismissed. The send button only opens the captcha; the component's submit runs once the captcha
 * returns a token. The result dialog follows the model's success and error flags.
 */
package app.partnership.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.contactform.ContactFormModel
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import fields.InputField
import theme.titleColor
import ui.util.UiHelpers
import widgets.CaptchaDialog

/**
 * The partnership form in the contacts page's partnership slot: name, phone, email and message,
 * the consent checkbox with its document link, and the send button, which asks for the captcha
 * first and submits with its token. The send result shows in a dialog.
 */
@Composable
fun PartnershipCard(component: PartnershipSlotComponent) {
    // The model must be a ContactFormModel: this is a hard cast, so any other type throws a
    // ClassCastException.
    val state = component.model.subscribeAsState().value as ContactFormModel
    // component.state supplies the texts (titles, labels, mask), while model supplies the field
    // values and flags.
    val strings = component.state
    // Starts closed and resets whenever this composable leaves composition.
    var captcha by remember { mutableStateOf(false) }

    // Each result is shown once; closing the dialog hides it until the next send.
    var resultShown by remember(state.openSuccessDialog, state.openErrorDialog) { mutableStateOf(true) }
    if (resultShown && (state.openSuccessDialog || state.openErrorDialog)) {
        // Success wins when both flags are set, because the title, the text and the dialog kind
        // all follow openSuccessDialog.
        val success = state.openSuccessDialog
        // The arguments are positional: title, text, a dismiss callback that only hides the dialog
        // locally and leaves the model's flags alone, the success flag and the button text.
        UiHelpers.ShowInfoDialog(
            if (success) strings.successDialogTitle else strings.errorDialogTitle,
            if (success) strings.successDialogInfo else strings.errorDialogInfo,
            { resultShown = false },
            success,
            strings.dismissDialogButton,
        )
    }

    // Padding comes before verticalScroll, so the 16 dp sides stay fixed while the content
    // scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = strings.title,
            modifier = Modifier.padding(top = 16.dp, bottom = 22.dp),
            color = MaterialTheme.colorScheme.titleColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
        InputField(
            modifier = Modifier.padding(bottom = 8.dp),
            value = state.name,
            onValueChange = component::updateName,
            label = strings.namePlaceholder,
            requiredMark = "*"
        )
        // The mask comes from phoneMask, with the first character of maskNumber as the slot a
        // digit fills; maskNumber must not be empty, since [0] is read.
        InputField(
            modifier = Modifier.padding(bottom = 8.dp),
            value = state.phone,
            onValueChange = component::updatePhone,
            label = strings.phonePlaceholder,
            requiredMark = "*",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            masked = true,
            mask = strings.phoneMask,
            maskChar = strings.maskNumber[0]
        )
        InputField(
            modifier = Modifier.padding(bottom = 8.dp),
            value = state.email,
            onValueChange = component::updateEmail,
            label = strings.emailPlaceholder,
            requiredMark = "*",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        InputField(
            modifier = Modifier.padding(bottom = 8.dp),
            value = state.message,
            onValueChange = component::updateMessage,
            label = strings.messagePlaceholder
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tick comes from the model, so it only changes once the component updates
            // checked.
            Checkbox(checked = state.checked, onCheckedChange = component::updateCheckbox)
            Column {
                Text(strings.checkboxText, style = MaterialTheme.typography.labelMedium)
                // Only the link line is clickable; it asks the component to open the consent
                // document.
                Text(
                    strings.checkboxLink,
                    modifier = Modifier.clickable { component.openCheckboxLink() },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        // enabledButton from the model gates the button; a tap opens the captcha instead of
        // sending.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(48.dp),
            onClick = { captcha = true },
            enabled = state.enabledButton
        ) { Text(strings.sentMessageButton) }
    }

    if (captcha) {
        // Success submits with the token and then closes the dialog; cancelling only closes it, so
        // nothing is sent.
        CaptchaDialog(
            captchaKey = state.captchaKey,
            baseUrl = state.baseUrl,
            onSuccess = { token ->
                component.submit(token)
                captcha = false
            },
            onCancel = { captcha = false }
        )
    }
}
