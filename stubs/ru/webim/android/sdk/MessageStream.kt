// Stand-in for the Webim chat SDK, which no registry serves: only the members the app calls. No
// server stands behind it: an account's chat lives in this process (WebimStandIn), and what a
// session sends goes into it and back to the message listeners of that account's sessions.
package ru.webim.android.sdk

import android.content.Context
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.util.UUID

/** The session's chat: starting it, sending, and listening to its messages and departments. */
class MessageStream internal constructor(
    private val account: WebimStandIn.Account,
    private val context: Context,
    private val resumed: () -> Boolean,
) {
    fun startChat() {
        checkResumed()
        synchronized(account) { account.chatStarted = true }
    }

    fun startChatWithDepartmentKey(departmentKey: String) {
        checkResumed()
        synchronized(account) {
            account.chatStarted = true
            account.departmentKey = departmentKey
        }
    }

    /** Sends [message] as the visitor's; it comes back to the listeners at once. */
    fun sendMessage(message: String): Message.Id {
        checkResumed()
        val id = newId()
        synchronized(account) {
            account.add(MessageImpl(id, Message.Type.VISITOR, message, System.currentTimeMillis(), "", null, null))
        }
        return id
    }

    /**
     * Sends the file read from [fileDescriptor] as the visitor's: it is kept in the app's cache, and
     * the message's attachment points at that copy.
     */
    fun sendFile(fileDescriptor: FileDescriptor, name: String, mimeType: String, callback: SendFileCallback?): Message.Id {
        checkResumed()
        val id = newId()
        val copy = File(File(context.cacheDir, "webim"), (id as MessageId).value + "-" + name)
        try {
            copy.parentFile!!.mkdirs()
            FileInputStream(fileDescriptor).use { input -> copy.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            callback?.onFailure(id, WebimError(SendFileCallback.SendFileError.UNKNOWN, e.message))
            return id
        }
        val file = FileInfoImpl(name, mimeType, copy.length(), copy.toURI().toString())
        val attachment = AttachmentImpl(Message.Attachment.AttachmentState.READY, file)
        synchronized(account) {
            account.add(MessageImpl(id, Message.Type.FILE_FROM_VISITOR, name, System.currentTimeMillis(), "", null, attachment))
        }
        callback?.onSuccess(id)
        return id
    }

    /** A tracker of the chat's messages: [listener] hears of each message added from now on. */
    fun newMessageTracker(listener: MessageListener): MessageTracker {
        checkResumed()
        val tracker = MessageTracker(account, listener)
        synchronized(account) { account.trackers += tracker }
        return tracker
    }

    /** [listener] gets the account's departments now, when there are any. */
    fun addDepartmentListChangeListener(listener: DepartmentListChangeListener) {
        val departments = synchronized(account) { account.departments.toList() }
        if (departments.isNotEmpty()) listener.receivedDepartmentList(departments)
    }

    private fun checkResumed() = check(resumed()) { "session is not resumed" }

    private fun newId(): Message.Id = MessageId(UUID.randomUUID().toString())

    fun interface DepartmentListChangeListener {
        fun receivedDepartmentList(departmentList: List<Department>)
    }

    /** What a file's sending ends in. */
    interface SendFileCallback {
        fun onSuccess(id: Message.Id)
        fun onFailure(id: Message.Id, error: WebimError<SendFileError>)

        enum class SendFileError { UNKNOWN }
    }
}

/** An error of a call, with its kind and the text that came with it. */
class WebimError<T : Enum<T>>(val errorType: T, val errorString: String?)

/** Hears of the chat's messages as they are added. */
interface MessageListener {
    fun messageAdded(before: Message?, message: Message)
}

/** Reads a chat's messages for one listener. */
class MessageTracker internal constructor(private val account: WebimStandIn.Account, internal val listener: MessageListener) {
    /** All the chat's messages, oldest first. */
    fun getAllMessages(callback: GetMessagesCallback) {
        callback.receive(synchronized(account) { account.messages.toList() })
    }

    fun interface GetMessagesCallback {
        fun receive(messages: List<Message>)
    }
}
