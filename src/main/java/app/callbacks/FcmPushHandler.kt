package app.callbacks

import com.google.firebase.messaging.RemoteMessage
import logging.SdkLogger
import push.GalvenorRemoteMessage
import push.PushLogger

/**
 * The logger argument is not stored.
 * Converts a Firebase message into the push SDK's push, as NotificationGate calls its handlers: a
 * message is the SDK's when its data carries a uniqueKey; others convert to null.
 */
class FcmPushHandler(logger: SdkLogger): PushLogger(), (RemoteMessage) -> GalvenorRemoteMessage? {
    /**
     * Tag for this push provider's log output.
     */
    val tag = "FCM"

    override fun invoke(message: RemoteMessage): GalvenorRemoteMessage? {
        val data = message.data
        val uniqueKey = data["uniqueKey"] ?: return null
        // No file gives the type of the push's buttons: the push carries none.
        return GalvenorRemoteMessage(
            uniqueKey, data["title"] ?: "", data["description"] ?: "", emptyList(),
            data["pushLink"], data["imageUrl"], data["payload"],
        )
    }
}
