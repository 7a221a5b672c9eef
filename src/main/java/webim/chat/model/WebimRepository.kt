package webim.chat.model

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.ChatCallback
import chat.MessageHistoryHandler
import ru.webim.android.sdk.Department
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimSession

/**
 * The visitor's chat on the Webim account [accountName]: its session, and the state the chat
 * screen draws ([uiState]), kept up to date from the session's message tracker and department
 * list. ChatCallback kind 0 starts the session for the screen.
 */
class WebimRepository(val context: Context, val accountName: String) : MessageListener, MessageHistoryHandler {

    /** Built on first use, from the mobile location of the account. */
    val session: WebimSession by lazy {
        Webim.newSessionBuilder().setContext(context).setAccountName(accountName).setLocation("mobile").build()
    }

    val uiState: MutableState<WebimData> = mutableStateOf(WebimData(emptyList(), emptyList()))

    fun sendMessage(text: String) {
        ChatCallback(this, 1).invoke(text)
    }

    fun sendFile(uri: Uri) {
        ChatCallback(this, 2).invoke(uri)
    }

    /** Starts the chat with the department's operators. */
    fun selectDepartment(department: Department) {
        session.stream.startChatWithDepartmentKey(department.key)
    }

    /** The history, oldest first, becomes the list, newest first. */
    override fun handle(messages: List<Message>) {
        uiState.value = uiState.value.copy(messages = messages.asReversed().map { it.toMessageModel() })
    }

    /**
     * A new message goes just after [before] in the newest-first list (before it in time), or
     * first when [before] is null, as it is then the newest.
     */
    override fun messageAdded(before: Message?, message: Message) {
        val messages = uiState.value.messages.toMutableList()
        val index = if (before == null) 0 else messages.indexOfFirst { it.id == before.clientSideId } + 1
        messages.add(index, message.toMessageModel())
        uiState.value = uiState.value.copy(messages = messages)
    }
}
