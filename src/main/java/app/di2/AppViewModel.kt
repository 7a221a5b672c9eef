package app.di2

import core.device.DeviceManager
import feature.user.device.domain.repository.UserDeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mvi.utils.platform.PlatformStore

/**
 * Registers the device with the API: every change of the platform store's tokens lands in
 * [searchEvents], and two seconds after the last one the current device is registered through
 * [userDeviceRepository] (DispatchingCollector kind 0).
 */
class AppViewModel(
    store: PlatformStore,
    val deviceManager: DeviceManager,
    deviceRepository: UserDeviceRepository,
) {
    val platformStore: PlatformStore = store
    val userDeviceRepository: UserDeviceRepository = deviceRepository
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * One Unit per platform change; debounced before each registration. The last one is kept for
     * the debounce, which starts collecting asynchronously.
     */
    val searchEvents = MutableSharedFlow<Unit>(replay = 1)

    init {
        scope.launch { platformStoreCollectJob(this@AppViewModel) }
        scope.launch { debounceCollectJob(this@AppViewModel) }
    }
}
