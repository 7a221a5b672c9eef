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
import androidx.fragment.app.J
import androidx.media3.common.audio.c
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import buttons.PrimaryButton
import components.InputField
import components.RstNoInternetView
import dropdown.OptionDropdown
import loading.LoadingIndicator
import select.SelectField
import theme.hintColor
import theme.titleColor
import toast.NotificationToast
import app.contacts.form.ErrorState
import app.contacts.form.FormData
import vacancystate.LoadingState

@Composable
fun VacancyForm(component: VacancyFormComponent) {
    // Submitting doesn't send the form straight away. The button only sets this flag. Confirming
    // the dialog clears it and then submits, and dismissing it just clears it.
    val (showDialog,dispatch) = remember { mutableStateOf(false) }
    // Each model state gets its own screen: an error view, a loading indicator, or the form.
    when (val state = c.C(component.getModel()).value) {
        is ErrorState -> {RstNoInternetView(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxHeight(0.5f)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            Text(text = component.getValidation().errorTitle)
        }}
        LoadingState -> {LoadingIndicator()}
        is FormData -> {
            // Both toasts close the screen through onBack when they are dismissed. That applies to
            // the success toast as well as the error one.
            if (state.showError){
                NotificationToast(titleToast = component.getValidation().errorTitle, subToast = component.getValidation().errorSubtitle, iconToast = component.getValidation().toastIcon, onDismiss = {component.onBack()}, isAlertError = true)
            }
            if (state.showSuccess){
                NotificationToast(titleToast = component.getValidation().successTitle, subToast = component.getValidation().successSubtitle, iconToast = component.getValidation().toastIcon, onDismiss = {component.onBack()}, isAlertError = false)
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())) {
                Text(
                    text = component.getValidation().title,
                    modifier = Modifier.padding(bottom = 22.dp),
                    color = MaterialTheme.colorScheme.titleColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                // remember(component) keeps the same handler instance across recompositions, so a
                // new one is built only when the component changes. A null list of options is
                // shown as an empty list.
                OptionDropdown(label = component.getValidation().optionsLabel, placeholder = state.options ?: listOf(), suggestion = state.selectedOption, updateSuggestion = remember(component) { FieldChangeHandler(component, 4) }, modifier = Modifier.padding(bottom = 8.dp))
                SelectField(label = component.getValidation().selectLabel, placeholder = state.selectItems ?: listOf(), text = state.selectedItem, updateText = remember(component) { FieldChangeHandler(component, 5) }, modifier = Modifier.padding(bottom = 8.dp))
                // The city field is always marked required, which matches the submit rule that
                // city must not be blank.
                InputField(label = component.getValidation().cityLabel, text = state.city, updateText = remember(component) { FieldChangeHandler(component, 6) }, modifier = Modifier.padding(bottom = 8.dp), rStar = "*")
                if (state.birthDateVisible) {
                    // This field is shown only when birthDateVisible is set. It uses a fixed
                    // "##.##.####" mask, so a full entry has 8 digits, which is the length the
                    // submit check needs.
                    InputField(label = component.getValidation().birthDateLabel, text = state.birthDate, updateText = remember(component) { FieldChangeHandler(component, 0) }, modifier = Modifier.padding(bottom = 8.dp), rStar = if(state.birthDateRequired) "*" else "", useMask = true, mask = "##.##.####", maskNumber = '#' , keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                }
                // Only the first character of maskSymbol is used as the digit placeholder in the
                // phone mask.
                InputField(label = component.getValidation().phoneLabel, text = state.phone, updateText = remember(component) { FieldChangeHandler(component, 1) }, modifier = Modifier.padding(bottom = 8.dp), rStar = if(state.phoneRequired) "*" else "", useMask = true, mask = component.getFormState().phoneMask, maskNumber = component.getFormState().maskSymbol[0], keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), afterText = {
                    Text(text = component.getValidation().phoneHint)
                })
                InputField(label = component.getValidation().emailLabel, text = state.email, updateText = remember(component) { FieldChangeHandler(component, 2) }, modifier = Modifier.padding(bottom = 8.dp), rStar = if(state.emailRequired) "*" else "")
                InputField(label = component.getValidation().aboutLabel, text = state.about, updateText = remember(component) { FieldChangeHandler(component, 3) }, modifier = Modifier.padding(bottom = 16.dp), rStar = if(state.aboutRequired) "*" else "", maxLine = 4, singleLine = false)
                // The selected Uri is remembered across recompositions. The file name is not, so
                // it is worked out again from the Uri on every recomposition.
                var uri by remember { mutableStateOf<Uri?>(null) }
                var fileName: String? = null

                val context = LocalContext.current
                val launcher = rememberLauncherForActivityResult(contract = J(3)
                ) {
                    // The Uri is stored first so the name row can show the picked file. The
                    // component then gets the same Uri together with the context.
                    uri = it
                    component.onFileSelected(context, it)
                }

                // Tapping anywhere in the row opens the picker, filtered to image MIME types.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.clickable { launcher.launch("image/*") }) {
                    Icon(painterResource(2131230881), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.hintColor())

                    if (uri != null){
                        // The query runs on every recomposition while a Uri is held. A null cursor
                        // leaves fileName null, and the attach prompt is shown instead.
                        val cursor = context.contentResolver.query(uri!!, null, null, null, null)
                        cursor?.use {
                            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            // The display name is read from the first row of the result.
                            it.moveToFirst()
                            fileName = it.getString(nameIndex)
                        }
                    }

                    Row {
                        // Until a file name has been resolved, the attach prompt is shown in its
                        // place.
                        Text(
                            text = fileName ?: component.getValidation().attachText,
                            color = MaterialTheme.colorScheme.hintColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // The red star marks the attachment as required, matching the file check
                        // in the submit rule.
                        if (state.fileRequired){
                            Text(modifier = Modifier.align(Alignment.Top), text = "*", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Medium)
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))

                // Submit is enabled only when every required field is filled in and valid
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    enabled = !state.isSubmitting &&
                        state.city.isNotEmpty() && !state.city.isBlank() &&
                        (!state.phoneRequired || state.phone.length >= 10) &&
                        (!state.birthDateVisible || !state.birthDateRequired || state.birthDate.length >= 8) &&
                        (!state.aboutRequired || state.about.isNotEmpty()) &&
                        (!state.emailRequired || state.email.isNotEmpty()) &&
                        (state.email.isBlank() || c.w(state.email)) &&
                        (!state.fileRequired || state.file?.isNotEmpty() == true),
                    text = component.getValidation().submitText,
                    onClick = {dispatch(true)}
                )
            }
            // Confirming clears the flag before onSubmit, so the dialog is gone by the time the
            // submission runs.
            if (showDialog) {
                c.i(textAlert = state.alert.message, titleAlert = state.alert.title, onConfirm = {
                    dispatch(false)
                    component.onSubmit()
                }, onDismiss = {dispatch(false)})
            }
        }
    }

}
