package cloud.galvenor.mobile_sdk.di.modules

import cloud.galvenor.mobile_sdk.inapp.data.managers.SessionStorageManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.PermissionManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppGeoRepository
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppSegmentationRepository
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.MobileConfigRepository
import cloud.galvenor.mobile_sdk.inapp.presentation.GalvenorNotificationManager
import cloud.galvenor.mobile_sdk.managers.RequestPermissionManager
import cloud.galvenor.mobile_sdk.utils.i_2
import com.google.gson.h

/**
 * Dependencies supplied by the data layer; implementations decide whether each call returns a
 * shared or a new instance.
 */
internal interface DataModule : GalvenorModule {

    fun C(): RequestPermissionManager

    fun j(): SessionStorageManager

    fun x(): GalvenorNotificationManager

    /**
     * Returns i_2 from the utils package.
     */
    fun g(): i_2

    /**
     * Returns the h type from the Gson package.
     */
    fun q(): h

    fun n(): InAppGeoRepository

    fun v(): InAppSegmentationRepository

    fun p(): MobileConfigRepository

    /**
     * Permission checks go through this manager, apart from the RequestPermissionManager returned
     * by C.
     */
    fun y(): PermissionManager

}
