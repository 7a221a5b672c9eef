// Stand-in for the push SDK's entry that takes incoming Firebase messages (handleRemoteMessage),
// which no registry serves: only the member called. With no SDK behind it, it claims no message, so
// the app's messaging service shows each notification itself.
package push

import android.content.Context

object NotificationGate {
    fun handleMessage(context: Context, message: Any): Boolean = false
}
