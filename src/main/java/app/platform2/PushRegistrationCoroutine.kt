/*
 * Registers the device for push notifications by sending its details to the push registration
 * endpoint and returning the API result. The owner supplies the API service. The device object
 * supplies the model, platform, identifiers, versions and tokens that become the request
 * parameters.
 */
package app.platform2

import request.fetchDataWithParams
import app.device.UserDevice
import app.order3.Platform as DevicePlatform
import core.network.model.AroraResponse
import kotlinx.serialization.serializer
import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class PushRegistrationCoroutine(
    private val owner: PushRegistrationSource,
    private val deviceInfo: UserDevice
):
    suspend (CoroutineScope) -> ApiResult<*> {

    /**
     * Both branches return the same result unchanged, so the when only confirms that the cast
     * value is an error or a success result.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<*> =
        when (val result = owner.apiService
                .fetchDataWithParams(
                    "api/json/pushregistration",
                    serializer<AroraResponse<String>>(),
                    mapOf(
                        "service" to "2",
                        "model" to deviceInfo.model,
                        "platform" to when (deviceInfo.platform) {
                            // Maps the platform enum to the exact strings sent to the server.
                            // Because the when is used as a value, a new platform constant would
                            // need its own branch before this compiles.
                            DevicePlatform.IOS -> "iOS"
                            DevicePlatform.ANDROID -> "Android"
                        },
                        "uuid" to deviceInfo.uuid,
                        "version" to deviceInfo.version,
                        "appVersion" to deviceInfo.appVersion,
                        "innerAppVersion" to "25.5.11",
                        "firebaseInstanceId" to deviceInfo.firebaseInstanceId,
                        "registrationId" to deviceInfo.registrationId
                    )) as ApiResult<*>) {
            is ErrorResult -> result
            is SuccessResult -> result
        }

}
