package pro.arora.mobile.multiplatform.utils.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mvi.utils.platform.SetFirebaseNotificationToken
import component.PlatformStoreOwner
import pro.arora.mobile.multiplatform.MainActivity
import pro.arora.mobile.multiplatform.R
import push.NotificationGate

class AroraFirebaseMessagingService : FirebaseMessagingService() {

    init {
        println("AroraFirebaseMessagingService created")
    }

    // Обработка входящих сообщений
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Если сообщение уже обработано, уведомление не показываем
        if (NotificationGate.handleMessage(applicationContext, remoteMessage)) return

        // Получение данных сообщения
        remoteMessage.data.keys.size

        // Обработка уведомления
        remoteMessage.notification?.let {
            // A notification missing either its title or its body is dropped without being shown.
            val title = it.title ?: return
            val message = it.body ?: return
            // Создание уведомления в трее
            showNotification(title, message)

        }
    }

    // Логика создания уведомлений
    private fun showNotification(title: String, message: String) {
        // Открытие основной активности при нажатии на уведомление
        val intent = Intent(this, MainActivity::class.java).apply {
            // SINGLE_TOP reuses MainActivity if it is already on top instead of stacking a new
            // copy.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // Request code 0 and FLAG_IMMUTABLE, so every notification shares one pending intent that
        // carries no extras from the message.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The same channel id is passed to the builder and to the channel created below; if they
        // differ, the notification is not posted on Android 8.0+.
        val channelId = "fcm_default_channel" // ID канала уведомлений
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Настройка уведомления
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.hdpi_mdpi_notification) // Иконка уведомления
            .setContentTitle(title) // Заголовок уведомления
            .setContentText(message) // Текст уведомления
            .setAutoCancel(true) // Автоматическое удаление при нажатии
            .setSound(defaultSoundUri) // Звук уведомления
            .setContentIntent(pendingIntent) // Указываем, куда перенаправить при нажатии

        // Отображение уведомления
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Создание канала уведомлений (необходимо для Android 8.0+)
        val channel = NotificationChannel(
            channelId,
            "Restaurant notifications",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating an existing channel again is a no-op, so calling this on every message is
        // harmless.
        notificationManager.createNotificationChannel(channel)

        // Fixed id 0 means each new notification replaces the previous one rather than stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    // Обновление токена устройства
    override fun onNewToken(token: String) {
        // The refreshed token goes to the shared store; onNewToken can run on a background thread.
        PlatformStoreOwner.sharedInstance.dispatch(SetFirebaseNotificationToken(token))
    }
}
