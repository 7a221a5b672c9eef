/*
 * Opens links from an Application context with ACTION_VIEW intents and reports success as a
 * Boolean instead of throwing. a starts any deep link and logs failures. b starts a URL only when
 * the callback interactor accepts it and some activity can handle it.
 */
package app.inapp

import android.app.Application
import android.content.Intent
import android.net.Uri
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.CallbackInteractor
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager
import core.SdkCore
import logging.SdkLogger

class DefaultActivityManager(
    private val callbackInteractor: CallbackInteractor,
    private val context: Application,
) : ActivityManager {

    override fun a(deepLink: String): Boolean {
        return runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        }.getOrElse { error ->
            try {
                SdkLogger.error(SdkCore, "Galvenor caught unhandled error", error)
            } catch (loggingError: Throwable) {
                // If logging throws, its message goes to standard output, so the method still
                // returns false.
                println(loggingError.message)
            }
            false
        }
    }

    override fun b(url: String): Boolean {
        var result = false
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Both checks must pass. An invalid URL, or one no activity resolves, returns
                // false without starting anything.
                if (callbackInteractor.isValidUrl(url) &&
                    resolveActivity(context.packageManager) != null
                ) {
                    context.startActivity(this)
                    result = true
                }
            }
        } catch (e: Exception) {
            // A failed attempt is reported through the return value.
        }
        return result
    }
}
