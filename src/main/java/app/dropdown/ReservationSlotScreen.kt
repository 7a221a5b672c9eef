/*
 * Draws the reservation form for a ReservationSlotComponent. The component's model is observed as
 * Compose state and cast to ReservationModel. Each field shows a model value and sends edits
 * straight back to a component update method, while labels, masks and dialog texts come from
 * component.state. Reserve does not submit directly: it sets a local flag that opens a captcha
 * dialog, and only a token from that dialog reaches component.submit. Success and error dialogs
 * appear from model flags and call component.clear when dismissed.
 */
package app.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import app.components.PrimaryButton
import app.di11.ReservationModel
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import ui.util.UiHelpers
import fields.InputField
import app.di11.Restaurant
import theme.titleColor
import widgets.CaptchaDialog
import widgets.RestaurantDropdown

@Composable
fun ReservationSlotContent(
  component: ReservationSlotComponent
) {

  // This local flag is held by remember, outside the component, and is true while the captcha
  // dialog is shown; the reserve button sets it and both captcha callbacks reset it.
  val toolbarState = remember { mutableStateOf(false) }
  // subscribeAsState makes every new model value trigger recomposition; the cast on the next line
  // throws if the model is not a ReservationModel.
  val model = component.model.subscribeAsState()
  val state = model.value as ReservationModel

  // Success and error dialogs are checked separately and differ only in their texts and the true
  // or false flag passed to ShowInfoDialog; both dismiss through component.clear.
  if (state.openSuccessDialog) {
    val title = component.state.dialogSuccessTitle
    val text = component.state.dialogSuccessComposition
    val button = component.state.dialogDismissButton
    // Keyed on component, so the same lambda is reused across recompositions and rebuilt only when
    // a different component is passed.
    val onButtonClick = remember(component) { { component.clear() } }

    UiHelpers.ShowInfoDialog(title, text, onButtonClick, true, button)
  }
  if (state.openErrorDialog) {
    val title = component.state.dialogErrorTitle
    val text = component.state.dialogErrorComposition
    val button = component.state.dialogDismissButton
    val onButtonClick = remember(component) { { component.clear() } }

    UiHelpers.ShowInfoDialog(title, text, onButtonClick, false, button)
  }

  // Insets padding for the status bar, navigation bar and keyboard comes before verticalScroll, so
  // the scrolling content sits inside those margins.
  Column(
    modifier = Modifier
      .windowInsetsPadding(WindowInsets.statusBars)
      .navigationBarsPadding()
      .imePadding()
      .fillMaxWidth()
      .background(MaterialTheme.colorScheme.surface)
      .padding(horizontal = 16.dp)
      .verticalScroll(rememberScrollState())
  ) {
    Text(
      text = component.state.title,
      modifier = Modifier.padding(bottom = 22.dp),
      color = MaterialTheme.colorScheme.titleColor(),
      fontWeight = FontWeight.SemiBold,
      style = MaterialTheme.typography.bodyLarge
    )

    // Fields are controlled: they display the model value, so typed text shows only once the
    // component publishes a model containing it.
    val onNameChange = remember(component) { { value: String -> component.updateName(value) } }
    InputField(
      modifier = Modifier.padding(bottom = 8.dp),
      value = state.name,
      onValueChange = onNameChange,
      label = component.state.namePlaceholder,
      requiredMark = "*"
    )

    val onPhoneChange = remember(component) { { value: String -> component.updatePhone(value) } }
    // maskChar is the first character of maskNumber, which must therefore be non-empty; date and
    // time use the same character.
    InputField(
      modifier = Modifier.padding(bottom = 8.dp),
      value = state.phone,
      onValueChange = onPhoneChange,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
      label = component.state.phonePlaceholder,
      requiredMark = "*",
      masked = true,
      mask = component.state.phoneMask,
      maskChar = component.state.maskNumber[0]
    )

    // Email, guest count and comment render only when their enabled flag is set, and they show the
    // asterisk only when the matching required flag is also set.
    if (state.hallsTableReservationEmailEnabled) {
      val onEmailChange = remember(component) { { value: String -> component.updateEmail(value) } }
      InputField(
        modifier = Modifier.padding(bottom = 8.dp),
        value = state.email,
        onValueChange = onEmailChange,
        label = component.state.emailPlaceholder,
        requiredMark = if (state.hallsTableReservationEmailRequired) "*" else ""
      )
    }

    // A null restaurant list from the model becomes an empty list, so the dropdown still renders
    // with no options.
    val onTableSelect = remember(component) { { value: Restaurant -> component.selectTable(value) } }
    RestaurantDropdown(
      label = component.state.restaurantPlaceholder,
      modifier = Modifier.padding(bottom = 4.dp),
      values = state.restaurants.orEmpty(),
      selectedItem = state.selectedRestaurant,
      onSelect = onTableSelect
    )

    // Date and time each get weight 1f, which splits the row width equally with a 16 dp gap.
    Row(
      modifier = Modifier.padding(bottom = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      val onDateChange = remember(component) { { value: String -> component.updateDate(value) } }
      InputField(
        modifier = Modifier.weight(1f),
        value = state.date,
        onValueChange = onDateChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        label = component.state.datePlaceholder,
        requiredMark = "*",
        masked = true,
        mask = component.state.dayMask,
        maskChar = component.state.maskNumber[0]
      )

      val onTimeChange = remember(component) { { value: String -> component.updateTime(value) } }
      InputField(
        modifier = Modifier.weight(1f),
        value = state.time,
        onValueChange = onTimeChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        label = component.state.timePlaceholder,
        requiredMark = "*",
        masked = true,
        mask = component.state.timeMask,
        maskChar = component.state.maskNumber[0]
      )
    }

    if (state.hallsTableReservationPersonCountEnabled) {
      val onGuestsChange = remember(component) { { value: String -> component.updateGuests(value) } }
      InputField(
        modifier = Modifier.padding(bottom = 8.dp),
        value = state.personCount,
        onValueChange = onGuestsChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        label = component.state.personCountPlaceholder,
        requiredMark = if (state.hallsTableReservationPersonCountRequired) "*" else ""
      )
    }

    if (state.hallsTableReservationCommentEnabled) {
      val onCommentChange = remember(component) { { value: String -> component.updateComment(value) } }
      InputField(
        modifier = Modifier.padding(bottom = 16.dp),
        value = state.comment,
        onValueChange = onCommentChange,
        label = component.state.commentPlaceholder,
        requiredMark = if (state.hallsTableReservationCommentRequired) "*" else ""
      )
    }

    // The button only opens the captcha dialog, and the model's enabledButton decides whether it
    // can be pressed.
    val onReserveClick = remember { { toolbarState.value = true } }
    PrimaryButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)
        .height(48.dp),
      onClick = onReserveClick,
      enabled = state.enabledButton
    ) { Text(component.state.reservationButton) }
  }

  // The captcha dialog takes its key and base URL from the model; cancelling closes it without
  // calling submit.
  if (toolbarState.value) {
    val onSuccess = remember(component) {
      { token: String ->
        component.submit(token)
        // The flag is reset after submit, so the dialog closes once the token has been handed to
        // the component.
        toolbarState.value = false
      }
    }
    // No key is needed because this lambda touches only the local flag.
    val onDismiss = remember { { toolbarState.value = false } }
    CaptchaDialog(
      captchaKey = state.captchaKey,
      baseUrl = state.baseUrl,
      onSuccess = onSuccess,
      onCancel = onDismiss
    )
  }
}
