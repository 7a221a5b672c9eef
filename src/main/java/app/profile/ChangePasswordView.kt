/*
 * Renders a password change form from a ChangePasswordModel, with a title, the rules text, two
 * masked fields and a cancel and submit button pair. Both fields are controlled: each shows the
 * value held in the state and sends edits to the component. Typed text therefore appears only
 * after the component publishes it back through stateFlow. Every label and button text comes from
 * the state rather than from fixed strings.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.cabinet.changepassword.ChangePasswordModel
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

import theme.dismissButtonColor
import theme.getPrimaryColor

import uikit.BackedEditText
import uikit.NestedButton

@Composable
fun ChangePasswordView(component: ChangePasswordComponent) {
    // The cast requires the value on stateFlow to be a ChangePasswordModel, and any other type
    // throws ClassCastException.
    val state = component.stateFlow.subscribeAsState().value as ChangePasswordModel

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = state.title,
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            text = state.passwordRules,
            modifier = Modifier.padding(top = 8.dp, bottom = 22.dp),
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The first field is bound to state.password and reports edits through setCurrentPassword.
        BackedEditText(
            modifier = Modifier
                .padding(bottom = 10.dp),
            text = state.password,
            onTextChange = component::setCurrentPassword,
            hint = state.passwordLabel,
            isPassword = true,
        )
        // The second field displays confirmPassword but reports edits through setNewPassword, so
        // input shows here only once the component stores it into confirmPassword.
        BackedEditText(
            modifier = Modifier
                .padding(bottom = 20.dp),
            text = state.confirmPassword,
            onTextChange = component::setNewPassword,
            hint = state.confirmPasswordLabel,
            isPassword = true,
        )
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel goes to the component's onDismiss, since this view takes no dismiss callback
            // from its caller.
            NestedButton(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .weight(1f),
                onClick = component::onDismiss,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.dismissButtonColor(),
                ),
                content = {
                    Text(text = state.cancelButton)
                },
            )
            // The submit button is enabled only while both fields are non-empty, so a password of
            // "abc" with an empty second field keeps it disabled. This check looks only at
            // emptiness, not at whether the two values match.
            NestedButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .weight(1f),
                onClick = {
                    component.submit()
                },
                title = state.successButton,
                enabled = state.password.isNotEmpty() && state.confirmPassword.isNotEmpty(),
            )
        }
    }
}
