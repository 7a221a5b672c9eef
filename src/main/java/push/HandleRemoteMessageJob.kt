/*
 * Handles one push message on a Context. It first passes a ContextAction built from the message's
 * unique key to another call. It then builds a notification id and hands the message, fixed
 * strings, an activity class and image options to PushHandler. Finally it logs success and returns
 * true.
 */
package push

import actions.ContextAction
import android.content.Context
import cloud.galvenor.mobile_sdk.utils.d
import cloud.galvenor.mobile_sdk.utils.e_2
import logging.AppLogger
import app.image3.ImageOptions
import pro.arora.mobile.multiplatform.MainActivity
import pushsdk.PushSdk

suspend fun Context.HandleRemoteMessageJob(
    message: GalvenorRemoteMessage
): Boolean {

    e_2.b(
        Unit,
        ContextAction(applicationContext, PushSdk, message.uniqueKey, 5)
    )

    // Notification id from the current time plus a running counter
    val notificationId = System.currentTimeMillis().toInt() + d.a.incrementAndGet()
    val imageOptions = ImageOptions(1, false)
    PushHandler.handleRemoteMessage(
        notificationId,
        this@HandleRemoteMessageJob,
        message,
        "test",
        "test name",
        2131623938,
        "test description",
        null,
        MainActivity::class.java,
        imageOptions
    )

    AppLogger.log(PushHandler, "handleRemoteMessage success")
    // True comes back whenever the calls above return normally; an exception from any of them
    // propagates instead of producing false.
    return true
}
