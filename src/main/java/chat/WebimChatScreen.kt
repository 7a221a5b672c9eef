package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart2.TitleBar
import app.chat.ChatCallback
import app.chat.DepartmentList
import app.uikit.ButtonUK
import webim.chat.model.WebimRepository

/**
 * The open chat: its title bar (back closes it) over the messages and the input bar, or the
 * department picker while the account has departments and none is chosen. The session is the
 * screen's own: it starts when the screen shows (ChatCallback kind 0).
 */
@Composable
fun WebimChatScreen(component: WebimComponentImpl) {
    val context = LocalContext.current
    val chat = remember(component) { WebimRepository(context.applicationContext, component.accountName) }
    DisposableEffect(chat) { ChatCallback(chat, 0).invoke(this) as DisposableEffectResult }
    val scrollState = rememberLazyListState()
    val isExpanded = remember { mutableStateOf(false) }
    val showDepartments = remember { mutableStateOf(true) }
    Scaffold(
        topBar = {
            TitleBar(
                title = component.strings.title,
                onBackPress = component::onGoBack,
                hasShadow = false,
                backgroundColor = MaterialTheme.colorScheme.background
            )
        },
        content = DepartmentList(component.resources, scrollState, chat.uiState, chat, isExpanded, showDepartments)
    )
}

/** The contacts page's card that opens the chat: its [title] over the button [button]. */
@Composable
fun WebimChatCard(title: String, button: String, onOpen: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
        ButtonUK(onClick = onOpen) { Text(text = button) }
    }
}
