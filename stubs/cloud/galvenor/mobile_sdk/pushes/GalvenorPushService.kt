// Stand-in for the push SDK's push-provider type, which no registry serves: only the member the app
// implements, which makes the provider's handler.
package cloud.galvenor.mobile_sdk.pushes

import cloud.galvenor.mobile_sdk.logger.GalvenorLog
import logging.SdkLogger

interface GalvenorPushService {
    fun a(logger: SdkLogger): GalvenorLog
}
