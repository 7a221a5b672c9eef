// Stand-in for the Webim chat SDK, which no registry serves: only the members the app calls. No
// server stands behind it: an account's chat lives in this process (WebimStandIn), and what a
// session sends goes into it and back to the message listeners of that account's sessions.
package ru.webim.android.sdk

/** A chat message: who sent it (its type), when (milliseconds since the epoch) and what. */
interface Message {
    val clientSideId: Id
    val type: Type
    val text: String
    val time: Long
    val senderName: String
    val senderAvatarUrl: String?
    val attachment: Attachment?

    /** A message's id. */
    interface Id

    enum class Type {
        ACTION_REQUEST,
        CONTACT_REQUEST,
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        INFO,
        KEYBOARD,
        KEYBOARD_RESPONSE,
        OPERATOR,
        OPERATOR_BUSY,
        STICKER_VISITOR,
        VISITOR,
    }

    /** A file sent with a message, and how far its upload got. */
    interface Attachment {
        val state: AttachmentState
        val fileInfo: FileInfo

        enum class AttachmentState { ERROR, READY, UPLOAD }
    }

    /** A sent file's name, type, size and address. */
    interface FileInfo {
        val fileName: String
        val contentType: String
        val size: Long
        val url: String?
    }
}

/** A department of the account's operators that a chat can be started with. */
class Department(val key: String, val name: String)

internal data class MessageId(val value: String) : Message.Id

internal class MessageImpl(
    override val clientSideId: Message.Id,
    override val type: Message.Type,
    override val text: String,
    override val time: Long,
    override val senderName: String,
    override val senderAvatarUrl: String?,
    override val attachment: Message.Attachment?,
) : Message

internal class AttachmentImpl(
    override val state: Message.Attachment.AttachmentState,
    override val fileInfo: Message.FileInfo,
) : Message.Attachment

internal class FileInfoImpl(
    override val fileName: String,
    override val contentType: String,
    override val size: Long,
    override val url: String?,
) : Message.FileInfo
