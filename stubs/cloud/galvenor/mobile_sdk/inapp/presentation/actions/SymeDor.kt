// Stand-in for the push SDK's in-app action type, which no registry serves: only the member that
// the app's actions implement. The SDK calls it when an in-app is clicked; nothing here does.
package cloud.galvenor.mobile_sdk.inapp.presentation.actions

import app.symedor.SymeDorResult
import inapp.host.InAppActionHost

interface SymeDor {
    fun a(host: InAppActionHost): SymeDorResult
}
