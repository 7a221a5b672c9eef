// Stand-in for the Webim chat SDK, which no registry serves: only the members the app calls. No
// server stands behind it: an account's chat lives in this process (WebimStandIn), and what a
// session sends goes into it and back to the message listeners of that account's sessions.
package ru.webim.android.sdk

/** The accounts' chats of this process, by account name, in place of the chat server. */
object WebimStandIn {
    private val accounts = HashMap<String, Account>()

    /** The chat of [name], made empty on first use (no departments, no messages). */
    @Synchronized
    fun account(name: String): Account = accounts.getOrPut(name) { Account() }

    /** One account's chat: its departments, its messages (oldest first) and the open trackers. */
    class Account {
        val departments = mutableListOf<Department>()
        val messages = mutableListOf<Message>()
        internal val trackers = mutableListOf<MessageTracker>()

        /** The department the visitor's chat was started with, if any. */
        var departmentKey: String? = null
            internal set
        var chatStarted = false
            internal set

        /** Keeps [message] as the newest and hands it to every open tracker's listener. */
        internal fun add(message: Message) {
            messages += message
            trackers.toList().forEach { it.listener.messageAdded(null, message) }
        }
    }
}
