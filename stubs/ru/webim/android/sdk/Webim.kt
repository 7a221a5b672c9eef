// Stand-in for the Webim chat SDK, which no registry serves: only the members the app calls. No
// server stands behind it: an account's chat lives in this process (WebimStandIn), and what a
// session sends goes into it and back to the message listeners of that account's sessions.
package ru.webim.android.sdk

import android.content.Context

/** The SDK's entry: sessions are made through its builder. */
object Webim {
    @JvmStatic
    fun newSessionBuilder(): SessionBuilder = SessionBuilder()

    /** The settings of a session to build. */
    class SessionBuilder {
        private var context: Context? = null
        private var accountName: String? = null
        private var location: String? = null

        fun setContext(context: Context): SessionBuilder = apply { this.context = context }

        fun setAccountName(accountName: String): SessionBuilder = apply { this.accountName = accountName }

        fun setLocation(location: String): SessionBuilder = apply { this.location = location }

        /** A session on the account; the SDK fails the same way when the context or account is not set. */
        fun build(): WebimSession {
            val context = checkNotNull(context) { "context must be set" }
            val account = checkNotNull(accountName) { "account name must be set" }
            checkNotNull(location) { "location must be set" }
            return WebimSession(WebimStandIn.account(account), context)
        }
    }
}

/** A visitor's session on an account; its stream works once it is resumed. */
class WebimSession internal constructor(account: WebimStandIn.Account, context: Context) {
    private var resumed = false

    val stream: MessageStream = MessageStream(account, context) { resumed }

    fun resume() {
        resumed = true
    }
}
