/*
 * Declares the data-layer dependencies that a GalvenorModule container exposes. They include
 * managers for permission requests, session storage and notifications, a Gson instance and three
 * repositories. The repositories serve in-app geo, segmentation and mobile config data.
 */
package cloud.galvenor.mobile_sdk.di.modules

import cloud.galvenor.mobile_sdk.inapp.data.managers.SessionStorageManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.PermissionManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppGeoRepository
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppSegmentationRepository
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.MobileConfigRepository
import cloud.galvenor.mobile_sdk.inapp.presentation.GalvenorNotificationManager
import cloud.galvenor.mobile_sdk.managers.RequestPermissionManager
import cloud.galvenor.mobile_sdk.utils.i_2
import com.google.gson.Gson

internal interface DataModule : GalvenorModule {

    val requestPermissionManager: RequestPermissionManager

    val sessionStorageManager: SessionStorageManager

    val galvenorNotificationManager: GalvenorNotificationManager

    fun g(): i_2

    /**
     * The push SDK's Gson instance.
     */
    val gson: Gson

    /**
     * The three repository properties below are typed as domain-layer interfaces, so callers
     * depend on those contracts and not on any implementation.
     */
    val inAppGeoRepository: InAppGeoRepository

    val inAppSegmentationRepository: InAppSegmentationRepository

    val mobileConfigRepository: MobileConfigRepository

    /**
     * Permission checks go through this manager, apart from the RequestPermissionManager returned
     * by requestPermissionManager.
     */
    val permissionManager: PermissionManager

}
