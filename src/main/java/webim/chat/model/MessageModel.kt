package webim.chat.model

import ru.webim.android.sdk.Message

/**
 * One chat message as the list draws it: who sent it ([type]), the sender's name and avatar, the
 * text, the send time in epoch milliseconds and the attached file, if any.
 */
data class MessageModel(
    val id: Message.Id,
    val type: Message.Type,
    val text: String,
    val time: Long,
    val senderName: String,
    val senderAvatarUrl: String?,
    val attachment: Message.Attachment?,
)

/** The list's model of this SDK message. */
fun Message.toMessageModel(): MessageModel =
    MessageModel(clientSideId, type, text, time, senderName, senderAvatarUrl, attachment)
