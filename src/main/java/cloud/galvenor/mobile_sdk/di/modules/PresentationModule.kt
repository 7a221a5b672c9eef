package cloud.galvenor.mobile_sdk.di.modules

import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager
import cloud.galvenor.mobile_sdk.inapp.presentation.ClipboardManager
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManager

/**
 * Presentation-layer dependencies for showing in-app messages.
 */
internal interface PresentationModule : GalvenorModule {

    fun t(): InAppMessageManager

    fun G(): ActivityManager

    /**
     * Declared as a property, unlike the other members, which are functions.
     */
    val clipboardManager: ClipboardManager

}
