/*
 * Renders the vacancy application form from the component's profile state, showing an error box, a
 * loading view or the full form. Each input sends its value through a remembered
 * FieldChangeHandler whose kind picks the component setter, and the form redraws from the next
 * Data state the component publishes. A picked image is read into bytes and passed to attachFile,
 * while its display name is looked up here only for the label. The submit button only opens the
 * captcha dialog, and that dialog's success callback is what passes the token on through
 * setCoverLetter.
 */
package ui.card

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import android.util.Patterns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import app.components.PrimaryButton
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import fields.InputField
import loading.LoadingContent
import widgets.CaptchaDialog
import widgets.OptionDropdown
import theme.hintColor
import theme.titleColor
import toast.NotificationToast
import app.contacts.form.Error
import app.contacts.form.Data
import app.contacts.form.InitialState
import pro.arora.mobile.multiplatform.R

@Composable
fun VacancyForm(component: VacancyFormComponent) {
    // The state holder is split in two: showDialog is read in this composition and dispatch writes
    // it, so calling dispatch(true) recomposes with the captcha dialog drawn. It survives
    // recomposition but not leaving the composition.
    val (showDialog,dispatch) = remember { mutableStateOf(false) }
    // subscribeAsState turns the component's Decompose value into Compose state, so each new
    // profile state recomposes this when. A state that is none of the three branches draws
    // nothing.
    when (val state = component.profileState.subscribeAsState().value) {
        is Error -> {Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxHeight(0.5f)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The error branch shows only the error title in a box half the available height, with
            // no action of its own.
            Text(text = component.validation.dialogErrorTitle)
        }}
        InitialState -> {LoadingContent()}
        is Data -> {
            // The error and success flags are checked separately, so both toasts can appear at
            // once. Dismissing either one calls onBack, which leaves the form rather than
            // returning to it.
            if (state.openErrorDialog){
                NotificationToast(titleToast = component.validation.dialogErrorTitle, subToast = component.validation.dialogErrorComposition, onDismiss = {component.onBack()}, isAlertError = true)
            }
            if (state.openSuccessDialog){
                NotificationToast(titleToast = component.validation.dialogSuccessTitle, subToast = component.validation.dialogSuccessComposition, onDismiss = {component.onBack()}, isAlertError = false)
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())) {
                Text(
                    text = component.validation.title,
                    modifier = Modifier.padding(bottom = 22.dp),
                    color = MaterialTheme.colorScheme.titleColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // remember(component) keeps one handler per field for a given component, so the
                // callback keeps the same identity across recompositions and is rebuilt only when
                // the component changes. Kind 4 casts the value to Restaurant for setOption, and a
                // null list shows as an empty dropdown.
                OptionDropdown(label = component.validation.restaurantLabel, values = state.restaurants ?: listOf(), selected = state.selectedRestaurant, title = { it.name }, onSelect = remember(component) { FieldChangeHandler(component, 4) }, modifier = Modifier.padding(bottom = 8.dp))
                // Kind 5 goes to selectOption with a Vacancy. The name field below uses kind 6,
                // which is outside 0..5, so it reaches setName through the handler's else branch.
                OptionDropdown(label = component.validation.vacancyPlaceholder, values = state.vacancies ?: listOf(), selected = state.selectedVacancy, title = { it.name }, onSelect = remember(component) { FieldChangeHandler(component, 5) }, modifier = Modifier.padding(bottom = 8.dp))
                // The name field is always marked required, which matches the submit rule that
                // the name must not be blank.
                InputField(label = component.validation.namePlaceholder, value = state.name, onValueChange = remember(component) { FieldChangeHandler(component, 6) }, modifier = Modifier.padding(bottom = 8.dp), requiredMark = "*")
                // When the field is hidden, the submit check skips the birthday entirely, even if
                // requiredBirthday is set, because it tests showBirthday first.
                if (state.showBirthday) {
                    // This field is shown only when showBirthday is set. It uses a fixed
                    // "##.##.####" mask, so a full entry has 8 digits, which is the length the
                    // submit check needs.
                    InputField(label = component.validation.birthdayPlaceholder, value = state.birthday, onValueChange = remember(component) { FieldChangeHandler(component, 0) }, modifier = Modifier.padding(bottom = 8.dp), requiredMark = if(state.requiredBirthday) "*" else "", masked = true, mask = "##.##.####", maskChar = '#' , keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                }
                // Only the first character of the replacement char is used as the digit placeholder in the
                // phone mask (the localization has no hint under the field).
                InputField(label = component.validation.phonePlaceholder, value = state.phone, onValueChange = remember(component) { FieldChangeHandler(component, 1) }, modifier = Modifier.padding(bottom = 8.dp), requiredMark = if(state.requiredPhone) "*" else "", masked = true, mask = component.formState.phoneMask, maskChar = component.formState.phoneMaskReplacementChar[0], keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                // The asterisk depends on requiredEmail, but the submit check also requires any
                // non-blank email to match Patterns.EMAIL_ADDRESS. So an optional email that has
                // been typed in still blocks submit until it matches.
                InputField(label = component.validation.emailPlaceholder, value = state.email, onValueChange = remember(component) { FieldChangeHandler(component, 2) }, modifier = Modifier.padding(bottom = 8.dp), requiredMark = if(state.requiredEmail) "*" else "")
                // Unmasked, the field takes several lines.
                InputField(label = component.validation.messagePlaceholder, value = state.comment, onValueChange = remember(component) { FieldChangeHandler(component, 3) }, modifier = Modifier.padding(bottom = 16.dp), requiredMark = if(state.requiredComment) "*" else "")
                // The Uri is remembered across recompositions, but fileName is a plain local. It
                // starts as null on every recomposition and is filled again by the query below.
                var uri by remember { mutableStateOf<Uri?>(null) }
                var fileName: String? = null

                val context = LocalContext.current
                // GetContent hands the callback a content Uri, or null when the user cancels. In
                // that case uri is reset and attachFile receives null.
                val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()
                ) {
                    // The Uri is stored first so the name row can show the picked file. The
                    // component then gets the file's bytes (none when the pick was cancelled).
                    uri = it
                    // The whole file is read into one byte array before attachFile is called. If
                    // openInputStream returns null, attachFile gets null, just as it does on
                    // cancel.
                    component.attachFile(it?.let { picked -> context.contentResolver.openInputStream(picked)?.use { stream -> stream.readBytes() } })
                }

                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.clickable { launcher.launch("image/*") }) {
                    Icon(painterResource(R.drawable.ic_attach_file), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.hintColor())

                    if (uri != null){
                        // The resolver is queried again on every recomposition while a Uri is set.
                        // A null projection asks for all columns, and DISPLAY_NAME is picked out
                        // of them.
                        val cursor = context.contentResolver.query(uri!!, null, null, null, null)
                        cursor?.use {
                            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            // The display name is read from the first row of the result, when
                            // there is one and it has that column.
                            if (it.moveToFirst() && nameIndex >= 0) fileName = it.getString(nameIndex)
                        }
                    }

                    Row {
                        // With nothing picked, or no name found, the label falls back to
                        // fileLabel.
                        Text(
                            text = fileName ?: component.validation.fileLabel,
                            color = MaterialTheme.colorScheme.hintColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // The asterisk follows requiredFile. The submit check tests
                        // state.attachments rather than the local uri, so the file name can show
                        // before the component has updated its attachments.
                        if (state.requiredFile){
                            Text(modifier = Modifier.align(Alignment.Top), text = "*", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Medium)
                        }
                    }
                }
                // In the enabled check below, a name of only spaces passes isNotEmpty but fails
                // the isBlank test. A required phone needs at least 10 characters. A shown,
                // required birthday needs 8, so 7 characters keeps the button disabled. The button
                // is also off while state.loading is set.
                Spacer(modifier = Modifier.weight(1f))

                // Submit is enabled only when every required field is filled in and valid
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    enabled = !state.loading &&
                        state.name.isNotEmpty() && !state.name.isBlank() &&
                        (!state.requiredPhone || state.phone.length >= 10) &&
                        (!state.showBirthday || !state.requiredBirthday || state.birthday.length >= 8) &&
                        (!state.requiredComment || state.comment.isNotEmpty()) &&
                        (!state.requiredEmail || state.email.isNotEmpty()) &&
                        (state.email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(state.email).matches()) &&
                        (!state.requiredFile || state.attachments?.isNotEmpty() == true),
                    onClick = {dispatch(true)}
                ) { Text(component.validation.buttonLabel) }
            }
            // The captcha's token clears the flag before the form is sent with it, so the dialog is
            // gone by the time the submission runs.
            if (showDialog) {
                // The captcha is built from the component's captchaConfig. Cancelling only closes
                // the dialog and sends nothing, and pressing submit again reopens it.
                CaptchaDialog(captchaKey = state.captchaConfig.html, baseUrl = state.captchaConfig.baseUrl, onSuccess = { token ->
                    dispatch(false)
                    component.setCoverLetter(token)
                }, onCancel = {dispatch(false)})
            }
        }
    }

}
