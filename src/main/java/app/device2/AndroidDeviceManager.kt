package app.device2

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import app.order3.Platform
import core.device.DeviceManager

/**
 * Реализация [DeviceManager] для платформы Android на основе Android SDK.
 *
 * Системные свойства устройства считываются один раз при создании экземпляра.
 *
 * @property application Экземпляр приложения для доступа к системным сервисам.
 */
class AndroidDeviceManager(private val application: Application) : DeviceManager {

    /** Платформа, на которой выполняется приложение. */
    private val platform = Platform.ANDROID

    /** Модель устройства, формируемая из производителя и марки. */
    private val model: String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

    /** Версия операционной системы Android. */
    private val osVersion: String = Build.VERSION.RELEASE ?: "Unknown"

    /** Идентификатор устройства ANDROID_ID; null, если получить его не удалось. */
    private val androidId: String? = try {
        // Settings.Secure lookups can throw on some devices; any exception is swallowed so
        // construction never fails and the id becomes null.
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        // Null here stands for an id that could not be read.
        null
    }

    /**
     * Пользовательское имя устройства; если оно не задано, используется [Build.DEVICE].
     */
    private val deviceName: String =
        Settings.Global.getString(application.contentResolver, "device_name") ?: Build.DEVICE

    /** Реализация интерфейса: возвращает платформу. */
    override fun getDeviceInfo(): Platform = platform

    /** Реализация интерфейса: возвращает версию приложения (versionName). */
    override fun getAppVersion(): String {
        // Unlike the other values, this is queried on every call rather than cached at
        // construction; flag 0 requests no extra package data.
        val packageInfo: PackageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // versionName may be null in the package info; an empty string is returned instead so the
        // non-null contract holds.
        return packageInfo.versionName ?: ""
    }

    /** Реализация интерфейса: возвращает версию Android. */
    override fun getOsVersion(): String? = osVersion

    /** Реализация интерфейса: возвращает ANDROID_ID устройства; пустую строку, если его нет. */
    override fun getDeviceId(): String = androidId ?: ""

    /** Реализация интерфейса: возвращает производителя и модель устройства. */
    override fun getDeviceModel(): String = model

    /** Реализация интерфейса: возвращает производителя устройства. */
    override fun getManufacturer(): String {
        return Build.MANUFACTURER
    }
}
