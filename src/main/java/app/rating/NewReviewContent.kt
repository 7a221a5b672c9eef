/*
 * Draws the new review form from the component's model and sends the review through a captcha. The
 * model's type picks the body: an error state shows the load error with a retry, feedback data
 * shows the form, and anything else shows a centred progress. Each field writes straight back
 * through its own component update call, and the form redraws from the next model value. The send
 * button only raises the caller's captchaShown flag, and the captcha's token reaches
 * component.submit. An error child on the component's errors slot is shown as an alert over
 * whatever the form shows.
 */
package app.rating

import widgets.OptionDropdown
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.contacts.review.DefaultNewReviewComponent
import app.contacts.review.DefaultNewReviewErrorComponent
import app.contacts.review.ErrorState
import app.contacts.review.FeedbackData
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import fields.InputField
import loading.LoadingAnimationContent
import widgets.CaptchaDialog

/**
 * The new review form under [paddingValues]: the rating, the personal data (name, phone, email,
 * the city where the form shows cities, the address) and the review (theme, heading, text). The
 * send button opens the captcha ([captchaShown]); its token sends the review. Until the feedback
 * subjects load the form shows a progress, after a failed load the load error with its retry.
 */
@Composable
fun NewReviewContent(component: NewReviewComponent, captchaShown: MutableState<Boolean>, paddingValues: PaddingValues) {
    // Here the component's state is the set of localized texts: labels, placeholders, the phone
    // mask and the dialog texts.
    val texts = component.state
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // Subscribing makes every new model value redraw the form; since the branch is chosen by
        // type, a model that is neither an error nor feedback data counts as still loading.
        when (val form = component.model.subscribeAsState().value) {
            // The retry loads the subjects again (the load that failed)
            is ErrorState -> LoadingAnimationContent(component.loading) {
                (component as? DefaultNewReviewComponent)?.loadSubjects()
            }
            is FeedbackData -> {
                // The whole form scrolls as one column, so the lower fields and the send button
                // can always be scrolled to.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    RatingSection(texts.ratingLabel, form.rating, component::setRating)
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(texts.personalDataTitle, fontWeight = FontWeight.W600, modifier = Modifier.padding(bottom = 8.dp))
                        // Name always carries the required star; phone and email get it only when
                        // the feedback data asks for them, and address and heading never get it.
                        InputField(value = form.name, onValueChange = component::updateName, label = texts.namePlaceholder, requiredMark = "*")
                        // Only the first character of the localized maskNumber text is used as the
                        // mask slot, and an empty maskNumber falls back to '#'.
                        InputField(
                            value = form.phone,
                            onValueChange = component::updatePhone,
                            label = texts.phonePlaceholder,
                            requiredMark = if (form.feedbackNeedToFillPhone) "*" else "",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            masked = true,
                            mask = texts.phoneMask,
                            maskChar = texts.maskNumber.firstOrNull() ?: '#',
                        )
                        InputField(
                            value = form.email,
                            onValueChange = component::updateEmail,
                            label = texts.emailPlaceholder,
                            requiredMark = if (form.feedbackNeedToFillEmail) "*" else "",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        )
                        // The city picker appears only when the data asks for cities; its label
                        // always carries the star, and a pick passes only the city's cityId to the
                        // component.
                        if (form.feedbackShowCities) {
                            OptionDropdown(texts.restaurantPlaceholder + "*", form.cities, form.selectedCity, { it.title }) {
                                component.updateCity(it.cityId)
                            }
                        }
                        InputField(value = form.address, onValueChange = component::updateAddress, label = texts.addressPlaceholder)

                        Text(texts.yourReviewTitle, fontWeight = FontWeight.W600, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
                        // The theme with no id is the form's "none chosen"
                        OptionDropdown(texts.themePlaceholder + "*", form.themes, form.selectedTheme.takeIf { it.id.isNotEmpty() }, { it.title }) {
                            component.selectPhoto(it)
                        }
                        InputField(value = form.caption, onValueChange = component::updateTitle, label = texts.headingPlaceholder)
                        InputField(value = form.reviewText, onValueChange = component::updateText, label = texts.reviewTextPlaceholder, requiredMark = "*")
                        // The button never submits by itself: it only sets captchaShown, and
                        // nothing is sent until the captcha returns a token.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).height(48.dp),
                            onClick = { captchaShown.value = true },
                        ) { Text(texts.sendButtonText) }
                    }
                }
                // The captcha is drawn inside the data branch, so it shows only while the model
                // holds feedback data, even if captchaShown is still true. Success clears the flag
                // before submitting with the token, and cancel only clears it.
                if (captchaShown.value) {
                    CaptchaDialog(
                        captchaKey = form.captchaKey,
                        baseUrl = form.baseUrl,
                        onSuccess = { token ->
                            captchaShown.value = false
                            component.submit(token)
                        },
                        onCancel = { captchaShown.value = false },
                    )
                }
            }
            // Loading: the subjects are not there yet
            else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // A failed send shows the error alert; the localization has no text for the sent one.
    @Suppress("UNCHECKED_CAST")
    val alert = (component.errors as Value<ChildSlot<*, Any>>).subscribeAsState().value.child?.instance
    // The errors slot is read with its child type cast to Any; only a
    // DefaultNewReviewErrorComponent child raises the alert, while an empty slot or any other
    // child shows nothing. Because the alert sits outside the Box, it appears in every form state.
    if (alert is DefaultNewReviewErrorComponent) {
        // Both a tap outside and the dismiss button call clearErrors; the dialog stays up for as
        // long as the slot still holds the error child.
        AlertDialog(
            onDismissRequest = component::clearErrors,
            confirmButton = { TextButton(onClick = component::clearErrors) { Text(texts.dialogDismissButton) } },
            title = { Text(texts.dialogErrorTitle) },
            text = { Text(texts.dialogErrorComposition) },
        )
    }
}
