// Stand-in for the push SDK's link-opening type, which no registry serves: only the members the app
// implements (a: open a deep link, b: open a web link; each tells whether it started).
package cloud.galvenor.mobile_sdk.inapp.presentation

interface ActivityManager {
    fun a(deepLink: String): Boolean

    fun b(url: String): Boolean
}
