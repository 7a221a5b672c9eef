package app.auth.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import app.auth.components.PasswordAuthComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The sign-in flow: the step on top of its stack, drawn by [ContentRouter]. */
@Composable
fun SignInScreen(component: PasswordAuthComponent) {
    val stack by component.childSlot.subscribeAsState()
    // A step's screen state (focus, fields) belongs to that step only.
    key(stack.active.key) { ContentRouter(stack.active) }
}
