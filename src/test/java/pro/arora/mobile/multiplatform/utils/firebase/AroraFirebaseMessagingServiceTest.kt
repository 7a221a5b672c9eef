/*
 * Runs the app's FirebaseMessagingService subclass under Robolectric and reads what it posts
 * through the NotificationManager shadow. The received helper builds a RemoteMessage from string
 * pairs, passes it to onMessageReceived and returns the only notification posted, so each message
 * test expects exactly one. The two message paths differ in channel: a message with the push SDK's
 * keys lands on channel test, with its link and key in the content intent's extras, while a
 * gcm.notification message lands on fcm_default_channel. onNewToken is checked through the
 * PlatformStore state taken from Koin.
 */
package pro.arora.mobile.multiplatform.utils.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.push.NotificationTokens
import com.google.firebase.messaging.RemoteMessage
import mvi.utils.platform.PlatformStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.MainApplicationStandInTest

/**
 * The app's messaging service in the app MainApplication started: a push in the push SDK's form is
 * shown by the SDK with its link, another by the service itself; a new token reaches the platform store.
 */
@RunWith(RobolectricTestRunner::class)
class AroraFirebaseMessagingServiceTest : MainApplicationStandInTest() {
    /**
     * Built through Robolectric's service controller, so onCreate runs before any test calls the
     * service.
     */
    private val service = Robolectric.buildService(AroraFirebaseMessagingService::class.java).create().get()

    private fun received(vararg fields: Pair<String, String>): Notification {
        // Every pair becomes a string entry of the bundle the RemoteMessage wraps.
        service.onMessageReceived(RemoteMessage(Bundle().apply { fields.forEach { (key, value) -> putString(key, value) } }))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails when the message posted no notification or more than one.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun aPushSdkMessageIsPostedByTheSdkWithItsLink() {
        // The SDK path is chosen by these keys; uniqueKey and pushLink come back below as the
        // extras uniq_push_key and push_url.
        val posted = received("uniqueKey" to "push-1", "title" to "Sale", "description" to "Pizza at half price", "pushLink" to "https://localhost/sale")

        assertEquals("Sale", shadowOf(posted).contentTitle)
        assertEquals("Pizza at half price", shadowOf(posted).contentText)
        assertEquals("test", posted.channelId)
        // The shadow exposes the intent the PendingIntent was built from, so its extras can be
        // read.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("https://localhost/sale", opened.getStringExtra("push_url"))
        assertEquals("push-1", opened.getStringExtra("uniq_push_key"))
    }

    @Test
    fun aPlainMessageIsPostedByTheService() {
        val posted = received("gcm.notification.title" to "Order", "gcm.notification.body" to "Your order is on its way", "orderId" to "42")

        assertEquals("Order", shadowOf(posted).contentTitle)
        assertEquals("Your order is on its way", shadowOf(posted).contentText)
        assertEquals("fcm_default_channel", posted.channelId)
    }

    @Test
    fun aNewTokenReachesThePlatformStore() {
        service.onNewToken("token-1")

        // The cast fails unless the new token switched the store's state to NotificationTokens.
        val tokens = koin.get<PlatformStore>().state.value as NotificationTokens
        assertEquals("token-1", tokens.firebaseNotificationToken)
    }
}
