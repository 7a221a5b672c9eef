package push

import android.content.Context
import cloud.galvenor.mobile_sdk.utils.e_2
import com.google.firebase.messaging.RemoteMessage
import core.SdkCore
import kotlinx.coroutines.runBlocking

/**
 * The push SDK's entry for incoming Firebase messages, as its handleRemoteMessage runs
 * (app.ui.DispatchingLambda, case 5): the first registered push service handler that converts the
 * message wins, and the converted push goes to [HandleRemoteMessageJob]. Answers whether the push
 * was handled; the app shows the notification itself when not.
 */
object NotificationGate {
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        // An empty handler list is logged but not fatal: nothing converts and the result is false.
        if (SdkCore.pushServiceHandlers.isEmpty()) {
            SdkCore.logError("No push service handlers found.", null)
        }
        var message: GalvenorRemoteMessage? = null
        for (handler in SdkCore.pushServiceHandlers) {
            // No file holds the handlers' conversion (the SDK's); a handler here is a function from
            // the Firebase message to a push. A throwing one counts as not converting.
            @Suppress("UNCHECKED_CAST")
            val convert = handler as? (RemoteMessage) -> GalvenorRemoteMessage? ?: continue
            message = e_2.b(null) { convert(remoteMessage) } as GalvenorRemoteMessage?
            if (message != null) break
        }
        if (message == null) {
            SdkCore.logError("Cannot convert message: $remoteMessage", null)
            return false
        }
        // Holds the calling thread until the push job finishes.
        return runBlocking(SdkCore.workScope.context) { context.HandleRemoteMessageJob(message) }
    }
}
