// Stand-in for the push SDK's clipboard type, which no registry serves: only the member the app
// implements (a: copy the text).
package cloud.galvenor.mobile_sdk.inapp.presentation

interface ClipboardManager {
    fun a(copyString: String)
}
