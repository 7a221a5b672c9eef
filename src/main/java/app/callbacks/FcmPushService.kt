/*
 * Singleton push service whose a returns a new FcmPushHandler on each call, and whose string form
 * is "FCM".
 */
package app.callbacks

import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService
import com.google.gson.Gson
import logging.SdkLogger

object FcmPushService: GalvenorPushService {
    private val gson by lazy {
        Gson()
    }
    override fun a(logger: SdkLogger) = FcmPushHandler(logger)
    override fun toString() = "FCM"
}
