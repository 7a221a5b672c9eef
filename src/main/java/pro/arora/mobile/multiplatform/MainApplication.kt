/*
 * Sets up process-wide services when the app starts, running each step in order on the main
 * thread. It starts Koin once under a global lock, sets the map key and locale, and activates
 * AppMetrica. It turns on Firebase Messaging auto-init, then asks for the analytics app instance
 * ID and the messaging token, handling each result in a listener. When the endpoint resource is
 * not blank, it builds the push SDK configuration and starts the SDK on a background executor.
 * Finally it either reports the stored device UUID at once or registers a subscription for it.
 */
package pro.arora.mobile.multiplatform

import analytics.AnalyticsExecutor
import analytics.AnalyticsHolder
import analytics.AppInstanceIdCallable

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.media3.extractor.ts.c
import androidx.work.impl.utils.s_2

import autoinit.AutoInitState

import callbacks.DeviceUuidCallback

import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.utils.e_2

import com.google.android.gms.internal.measurement.V_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mapkit.MapKitFactory

import dispatch.BackgroundContext

import org.koin.core.error.KoinApplicationAlreadyStartedException

import firebase.FirebaseAppHandle

import globals.GlobalKoinState

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.impl.Mo

import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import koinapp.KoinAppBuilder

import lists.ListFactory

import logging.LogExtensions
import logging.SdkLogger

import modules.KoinSetup

import prefs.DevicePreferences

import app.callbacks.FcmPushService

import sdk.ConfigurationBuilder
import sdk.PackageNameUpdate
import sdk.SdkFacade

import tasks.SdkInitTask

import util.SharedUtils
import pro.arora.mobile.multiplatform.R

@Suppress("DEPRECATION")
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        val koinSetup = KoinSetup(28, this)
        // The lock stops two starts from racing, and a second start throws. The new Koin is stored
        // before modules are loaded and eager instances are created.
        synchronized(GlobalKoinState.lock) {
            val koinApplication = KoinAppBuilder()
            if (GlobalKoinState.koin != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            GlobalKoinState.koin = koinApplication.koin
            koinSetup.invoke(koinApplication)
            koinApplication.koin.createEagerInstances()
        }

        MapKitFactory.setApiKey(getString(R.string.map_kit_key))

        MapKitFactory.setLocale(getString(R.string.app_map_language))

        // A failed AppMetrica activation is printed and ignored, so startup continues.
        try {
            val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .withLocationTracking(true).withAppOpenTrackingEnabled(true).build()
            AppMetrica.activate(applicationContext, config)
        } catch (thrown: Throwable) {
            println("YandexMetrica Android initialization failed: ${thrown.message}")
        }

        FirebaseAppHandle.initialize(this)

        // Turn on messaging auto-init.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseAppHandle.getDefault())
        }
        val autoInit: AutoInitState = messaging.f
        // The auto-init state is held locked while any DataCollectionDefaultChange handler is
        // removed, "auto_init" is set to true in the "com.google.firebase.messaging" preferences,
        // and the enabled flag is set.
        synchronized(autoInit) {
            autoInit.initialize()
            val eventHandler = autoInit.eventHandler as c?
            if (eventHandler != null) {
                (autoInit.subscriber as Subscriber).unsubscribe(DataCollectionDefaultChange::class.java, eventHandler)
                autoInit.eventHandler = null
            }
            val firebaseApp = (autoInit.messaging as FirebaseMessaging).a
            firebaseApp.checkNotDeleted()
            val editor: SharedPreferences.Editor = firebaseApp.context
                    .getSharedPreferences("com.google.firebase.messaging", 0).edit()
            editor.putBoolean("auto_init", true)
            editor.apply()
            (autoInit.messaging as FirebaseMessaging).g()
            autoInit.enabled = true
        }

        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads from each creating one.
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    val firebaseApp = FirebaseAppHandle.getDefault()
                    firebaseApp.checkNotDeleted()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.context)
                }
            }
        }
        val analytics: FirebaseAnalytics = AnalyticsHolder.instance!!
        val appInstanceIdTask: Task<String> = try {
            val executor = synchronized(FirebaseAnalytics::class.java) {
                // The executor is created once, with 0 core threads, 1 maximum thread, a 30-second
                // keep-alive and a queue of 100 tasks.
                if (analytics.b == null) {
                    analytics.b = AnalyticsExecutor(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(100))
                }
                analytics.b
            }
            SharedUtils.call(executor, AppInstanceIdCallable(0, analytics))
        } catch (e: RuntimeException) {
            val measurement: e0_2 = analytics.a
            measurement.b(V_2(measurement, "Failed to schedule task for getAppInstanceId", null))
            SharedUtils.forException(e)
        }
        appInstanceIdTask.addOnCompleteListener(Mo(3))

        val tokenMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseAppHandle.getDefault())
        }
        val instanceIdInternal: FirebaseInstanceIdInternal? = tokenMessaging.b
        val tokenTask: Task<String>
        // The token comes from the internal instance-id interface when present. Otherwise it is
        // fetched on the messaging executor through a completion source.
        if (instanceIdInternal != null) {
            tokenTask = instanceIdInternal.b()
        } else {
            val completionSource = TaskCompletionSource<String>()
            tokenMessaging.g.execute(s_2(6, tokenMessaging, completionSource))
            tokenTask = completionSource.task
        }
        tokenTask.addOnCompleteListener(Mo(4))

        val endpoint = getString(R.string.push_sdk_endpoint)
        // A blank endpoint skips all push SDK setup, including the device UUID subscription.
        if (!endpoint.isBlank()) {
            val executor = e_2.a
            val appContext: Context = applicationContext
            val domain = getString(R.string.push_sdk_domain)
            val builder = ConfigurationBuilder(appContext, domain, endpoint)
            builder.enabled = true
            try {
                val packageManager = appContext.packageManager
                val sdkInt = Build.VERSION.SDK_INT
                // API 33 and later use the PackageInfoFlags overload; earlier levels use the
                // int-flags call.
                val packageInfo: PackageInfo = if (33 <= sdkInt) {
                    packageManager.getPackageInfo(appContext.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    packageManager.getPackageInfo(appContext.packageName, 0)
                }
                builder.packageName = packageInfo.packageName.trim()
                builder.versionName = packageInfo.versionName?.trim() ?: "Unknown package name"
                // From API 28 the long version code is used as text, for example 42 becomes "42".
                builder.versionCode = if (sdkInt >= 28) {
                    packageInfo.longVersionCode.toString().trim()
                } else {
                    (if (sdkInt >= 28) androidx.core.app.k_2.d(packageInfo) else packageInfo.versionCode).toString().trim()
                }
                // The "preferences" store is opened only once, and only when the application
                // context is an Application.
                if (SharedUtils.preferences == null) {
                    val application = appContext.applicationContext as? Application
                    if (application != null) {
                        SharedUtils.preferences = application.getSharedPreferences("preferences", 0)
                    }
                }
                val packageName = builder.packageName
                executor.b(BackgroundContext.instance, PackageNameUpdate(packageName, 4))
            } catch (e: Exception) {
                SdkLogger.warn(builder, "Getting app info failed. Identified as an unknown application")
            }

            val configuration = GalvenorConfiguration(builder)
            val sdk = SdkFacade.instance
            val pushServices = ListFactory.of(FcmPushService)
            LogExtensions.debug(sdk, "Initialization with application started")
            // SDK initialization runs on the background executor, so it can finish after onCreate
            // returns.
            executor.b(BackgroundContext.instance, SdkInitTask(this, configuration, pushServices, 4))

            val deviceUuidCallback = DeviceUuidCallback(25)
            SdkLogger.info(sdk, "subscribeDeviceUuid")
            // A random UUID makes every subscription id unique.
            val subscriptionId = "Subscription-" + UUID.randomUUID() +
                    " (USE THIS ONLY TO UNSUBSCRIBE FROM DeviceUuid IN Galvenor.disposeDeviceUuidSubscription(...))"
            // When preferences exist and this is not the first initialization, the callback gets
            // the stored UUID at once and onCreate returns without registering the subscription.
            if (SharedUtils.preferences != null) {
                if (!DevicePreferences.isFirstInitialization()) {
                    deviceUuidCallback.invoke(DevicePreferences.getDeviceUuid())
                    return
                }
            }
            // In every other case the callback is stored under the new subscription id.
            SdkFacade.deviceUuidSubscriptions.put(subscriptionId, deviceUuidCallback)
        }
    }
}
