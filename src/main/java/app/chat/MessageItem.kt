package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.webim.android.sdk.Message
import webim.chat.model.MessageModel

/**
 * One row of the chat: the visitor's own messages (text, file, sticker) in the client bubble at the
 * end edge; the operator's and the chat's other messages with the sender's avatar and name.
 */
@Composable
fun MessageItem(message: MessageModel) {
    // The cases in the order MessageTypeMapping numbers them.
    when (message.type) {
        Message.Type.ACTION_REQUEST,
        Message.Type.CONTACT_REQUEST,
        Message.Type.INFO,
        Message.Type.KEYBOARD,
        Message.Type.KEYBOARD_RESPONSE,
        Message.Type.OPERATOR_BUSY,
        Message.Type.OPERATOR,
        Message.Type.FILE_FROM_OPERATOR -> ImageMessageItem.RenderImageMessage(Modifier, message)
        Message.Type.VISITOR,
        Message.Type.FILE_FROM_VISITOR,
        Message.Type.STICKER_VISITOR -> AttachmentMessageItem.RenderAttachmentMessage(Modifier, message)
    }
}
