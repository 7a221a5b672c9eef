package webim.chat.model

import ru.webim.android.sdk.Department

/**
 * The chat screen's state: the messages, newest first (the list is drawn in reverse layout), and
 * the departments the visitor can start the chat with.
 */
data class WebimData(
    val messages: List<MessageModel>,
    val departments: List<Department>,
)
