/*
 * Extends GalvenorModule with two domain-layer dependencies: the callback interactor and the user
 * visit manager.
 */
package cloud.galvenor.mobile_sdk.di.modules

import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.CallbackInteractor
import cloud.galvenor.mobile_sdk.managers.UserVisitManager

internal interface DomainModule : GalvenorModule {

    val callbackInteractor: CallbackInteractor

    val userVisitManager: UserVisitManager
}
