/*
 * Forwards in-app callbacks to a UserInAppCallback. b also runs the dismiss action, and only after
 * the user callback returns.
 */
package app.inapp

import callback.UserInAppCallback
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback

internal class InAppCallbackAdapter(
    private val callback: UserInAppCallback,
    private val dismissAction: () -> Unit,
) : InAppCallback {
    override fun a(id: String, redirectUrl: String, payload: String) {
        callback.a(id, redirectUrl, payload)
    }

    override fun b(id: String) {
        callback.b(id)
        dismissAction()
    }
}
