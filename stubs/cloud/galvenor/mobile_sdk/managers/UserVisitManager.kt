// Stand-in for the push SDK's visit counter type, which no registry serves: only the member the app
// implements (a: count one more visit).
package cloud.galvenor.mobile_sdk.managers

interface UserVisitManager {
    fun a()
}
