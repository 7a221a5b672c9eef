package chat

import ru.webim.android.sdk.Message

/** Takes the chat's message history as the tracker reads it, oldest first. */
interface MessageHistoryHandler {
    fun handle(messages: List<Message>)
}
