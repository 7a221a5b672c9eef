/*
 * Extends GalvenorModule with presentation-layer dependencies: the managers for in-app messages,
 * activities and clipboard access, each exposed as a read-only property.
 */
package cloud.galvenor.mobile_sdk.di.modules

import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager
import cloud.galvenor.mobile_sdk.inapp.presentation.ClipboardManager
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManager

internal interface PresentationModule : GalvenorModule {

    val inAppMessageManager: InAppMessageManager

    val activityManager: ActivityManager

    val clipboardManager: ClipboardManager

}
