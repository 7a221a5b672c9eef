package pro.arora.mobile.multiplatform.utils.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.di.appModule
import app.push.NotificationTokens
import com.google.firebase.messaging.RemoteMessage
import mvi.utils.platform.PlatformStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's messaging service: a push that no SDK handler claims is shown; a new token reaches the platform store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AroraFirebaseMessagingServiceTest {
    private val service = Robolectric.buildService(AroraFirebaseMessagingService::class.java).create().get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aMessageWithTitleAndBodyIsPostedAsANotification() {
        val bundle = Bundle().apply {
            putString("gcm.notification.title", "Order")
            putString("gcm.notification.body", "Your order is on its way")
            putString("orderId", "42")
        }

        service.onMessageReceived(RemoteMessage(bundle))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Order", shadowOf(posted).contentTitle)
        assertEquals("Your order is on its way", shadowOf(posted).contentText)
    }

    @Test
    fun aNewTokenReachesThePlatformStore() {
        val koin = startKoin { modules(appModule) }.koin

        service.onNewToken("token-1")

        val tokens = koin.get<PlatformStore>().state.value as NotificationTokens
        assertEquals("token-1", tokens.firebaseNotificationToken)
    }
}
