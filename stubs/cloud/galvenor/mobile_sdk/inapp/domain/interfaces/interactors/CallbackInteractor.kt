// Stand-in for the push SDK's in-app callback type, which no registry serves: only the member called.
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors

interface CallbackInteractor {
    fun isValidUrl(url: String): Boolean
}
