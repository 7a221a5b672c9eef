/*
 * Builds the PendingIntent that opens the given activity from a push notification. The payload,
 * notification id, push and button keys and optional URL travel as extras.
 */
package push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.random.Random

internal fun PushHandler.PushPendingIntentProvider(
    context: Context,
    pushActivity: Class<*>,
    notificationId: Int,
    payload: String,
    uniqueKey: String,
    url: String?,
    buttonKey: String
): PendingIntent {
    val intent: Intent =
        Intent(context, pushActivity).apply {
            putExtra("push_payload", payload)
            putExtra("isOpenedFromPush", true)
            putExtra("notification_id", notificationId)
            putExtra("uniq_push_key", uniqueKey)
            putExtra("uniq_push_button_key", buttonKey)
            // The URL extra is present only when a URL was given, so readers must treat push_url
            // as optional.
            if (url != null) {
                putExtra("push_url", url)
            }
        }

    intent.setPackage(context.packageName)

    // A random request code keeps separate notifications from matching one PendingIntent, which
    // FLAG_UPDATE_CURRENT would overwrite. FLAG_IMMUTABLE stops receivers from altering the
    // extras.
    return PendingIntent.getActivity(
        context,
        Random.nextInt(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

}
