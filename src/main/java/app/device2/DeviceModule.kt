package app.device2

import core.device.DeviceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Модуль Koin для предоставления сервисов работы с устройством.
 */
object DeviceModule {
    /** Экземпляр модуля Koin. */
    val module: Module = module {
        // AndroidDeviceManager регистрируется как синглтон по контракту DeviceManager.
        single<DeviceManager> { AndroidDeviceManager(androidApplication()) }
    }
}
