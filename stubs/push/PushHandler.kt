// Stand-in for the push SDK's notification handler object, which no registry serves: only the
// member called. handleRemoteMessage shows the push as a notification on the given channel that
// opens the default activity (through the app's PushPendingIntentProvider); it loads no image.
package push

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.image3.ImageOptions

object PushHandler {
    suspend fun handleRemoteMessage(
        notificationId: Int,
        context: Context,
        message: GalvenorRemoteMessage,
        channelId: String,
        channelName: String,
        smallIcon: Int,
        channelDescription: String,
        activities: Map<*, *>?,
        defaultActivity: Class<out Activity>,
        imageOptions: ImageOptions,
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            // No file gives the SDK's channel importance: the platform's default one.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription
            manager.createNotificationChannel(channel)
        }
        val intent = PushPendingIntentProvider(
            context, defaultActivity, notificationId, message.payload ?: "", message.uniqueKey, message.pushLink, ""
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        manager.notify(notificationId, notification)
    }
}
