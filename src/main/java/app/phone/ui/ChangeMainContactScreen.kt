/*
 * Builds the screen for replacing the main contact phone: title and description, a phone field
 * with a fixed "+7" prefix, a code field beside its instruction, an optional error message, a
 * loading row and two buttons, plus a block layered over them while showError is set. Everything
 * shown comes from uiState, which is re-read on each composition, while edits and clicks go
 * straight back to the component. Two remembered local flags switch the request button caption and
 * show or hide the overlay.
 */
package app.phone.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.audio.c
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import app.components.ActionButton
import app.profile.ErrorStateContent
import app.theme.buttonContainerColor
import app.theme.textColor
import app.theme.titleTextColor

@Composable
fun renderContent(component: ChangeMainContactComponent) {
    // Raised by the request-code click and cleared while loading or by either overlay callback;
    // while it is true, the block at the bottom of the Box is composed over the Column.
    var showError by remember { mutableStateOf(false) }
    // Set on the first request-code click and never cleared here, so from then on the caption
    // reads resendCodeButton instead of getCodeButton until this composable leaves composition.
    var showChanged by remember { mutableStateOf(false) }

    // Each field receives its own source, so interactions on one field do not reach the other.
    val interactionSource = remember { MutableInteractionSource() }
    val codeInteractionSource = remember { MutableInteractionSource() }
    // uiState is whatever c.C(component.stateFlow).value yields on this composition; its phone,
    // code, error, isLoading, timerText and enable flags drive everything below.
    val uiState = c.C(component.stateFlow).value

    Box(modifier = Modifier) {
        Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
            Text(
                text = component.slot.texts.title,
                modifier = Modifier.padding(start = 34.dp, bottom = 12.dp),
                color = MaterialTheme.colorScheme.titleTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = component.slot.texts.description,
                modifier = Modifier.padding(start = 34.dp, end = 34.dp, bottom = 24.dp),
                color = MaterialTheme.colorScheme.titleTextColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )

            Column(modifier = Modifier.padding(horizontal = 70.dp)) {
                // The phone field never shows an error, because isError is fixed false, and it is
                // the only field that requests focus; inputMask must hold at least one character
                // or the [0] lookup throws.
                PhoneTextField(
                    value = uiState.phone,
                    prefix = "+7",
                    isError = false,
                    autoFocus = true,
                    label = component.slot.texts.phoneLabel,
                    placeholder = component.slot.texts.phoneHint,
                    maskChar = component.slot.texts.inputMask[0],
                    onValueChange = component::onPhoneChange,
                    interactionSource = interactionSource
                )

                // The instruction takes weight 0.4 and the code field 0.6, so on a 100-unit row
                // they get 40 and 60 units.
                Row(
                    modifier = Modifier.padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = component.slot.texts.codeInstruction,
                        modifier = Modifier.weight(0.4f).fillMaxWidth().padding(end = 16.dp),
                        color = MaterialTheme.colorScheme.textColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                    )
                    val error = uiState.error
                    // Only the code field reflects uiState.error: a null or empty error leaves it
                    // normal, and any other text marks it as an error; it has no prefix.
                    PhoneTextField(
                        value = uiState.code,
                        prefix = "",
                        modifier = Modifier.weight(0.6f),
                        isError = !error.isNullOrEmpty(),
                        autoFocus = false,
                        label = component.slot.texts.codeLabel,
                        placeholder = component.slot.texts.codeHint,
                        maskChar = component.slot.texts.inputMask[0],
                        onValueChange = component::onCodeChange,
                        interactionSource = codeInteractionSource
                    )
                }
            }

            val error = uiState.error
            // The message block appears only for a non-empty error, the same test that sets the
            // code field's error flag.
            if (!error.isNullOrEmpty()) {
                ErrorStateContent(
                    message = error ?: "",
                    modifier = Modifier.padding(start = 16.dp, top = 36.dp, end = 16.dp)
                )
            }

            // While loading, each composition resets showError, so the overlay stays hidden even
            // right after the request click raised it; a spinner with sendingCodeText shows
            // instead.
            if (uiState.isLoading) {
                showError = false
                Row(
                    modifier = Modifier.padding(top = 34.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.textColor()
                    )
                    Text(
                        text = component.slot.texts.sendingCodeText,
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.textColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }

            Row(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click first calls component.onRequestCodeClick(), then marks the caption as
                // changed and raises showError; the button accepts clicks only while
                // isRequestCodeEnabled is true.
                ActionButton(
                    modifier = Modifier.height(48.dp).fillMaxWidth().weight(1f),
                    onClick = {
                        component.onRequestCodeClick()
                        showChanged = true
                        showError = true
                    },
                    enabled = uiState.isRequestCodeEnabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.buttonContainerColor()
                    )
                ) {
                    val timerText = uiState.timerText
                    // A non-empty timerText puts the caption and the countdown in one row; a null
                    // or empty timerText shows the caption alone.
                    if (!timerText.isNullOrEmpty()) {
                        // Button caption with the remaining countdown on the right
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weights 1 and 0.2 give the caption 1/1.2 of the row, about 83%, and
                            // the timer box about 17%.
                            Text(
                                text = if (showChanged) component.slot.texts.resendCodeButton else component.slot.texts.getCodeButton,
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.textColor(),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Box(modifier = Modifier.weight(0.2f)) {
                                Text(
                                    text = timerText,
                                    color = MaterialTheme.colorScheme.textColor(),
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }
                    } else {
                        Text(
                            text = if (showChanged) component.slot.texts.resendCodeButton else component.slot.texts.getCodeButton,
                            color = MaterialTheme.colorScheme.textColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }

                // Its 8dp start padding adds to the row's 8dp spacing, so the buttons sit 16dp
                // apart; both have weight 1 and split the width equally, and goBack runs only
                // while isBackEnabled is true.
                ActionButton(
                    modifier = Modifier.padding(start = 8.dp).height(48.dp).fillMaxWidth().weight(1f),
                    onClick = { component.goBack() },
                    enabled = uiState.isBackEnabled
                ) {
                    Text(text = component.slot.texts.backButton)
                }
            }
        }

        if (showError) {
            // Receives the component's dialog title and message, a confirm callback and a dismiss
            // callback, and is pinned to the top of the Box at full width and half its height.
            c.i(
                component.dialog.title,
                component.dialog.message,
                {
                    // The confirm callback passes its argument to component.onDialogConfirm before
                    // clearing showError; the second callback only clears showError.
                    component.onDialogConfirm(it)
                    showError = false
                },
                { showError = false },
                Modifier.align(Alignment.TopCenter).fillMaxWidth().fillMaxHeight(0.5f),
                dismissOnOutsideClick = false
            )
        }
    }
}
