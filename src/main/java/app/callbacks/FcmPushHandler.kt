package app.callbacks

import logging.SdkLogger
import push.PushLogger

/**
 * The logger argument is not stored.
 */
class FcmPushHandler(logger: SdkLogger): PushLogger() {
    /**
     * Tag for this push provider's log output.
     */
    val tag = "FCM"
}
