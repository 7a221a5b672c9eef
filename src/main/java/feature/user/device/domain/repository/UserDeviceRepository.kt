package feature.user.device.domain.repository

import app.device.UserDevice
import result.ApiResult

/** Registers the app's device (push tokens, model, versions) with the restaurant's API. */
interface UserDeviceRepository {
    suspend fun registerDevice(device: UserDevice): ApiResult<*>
}
