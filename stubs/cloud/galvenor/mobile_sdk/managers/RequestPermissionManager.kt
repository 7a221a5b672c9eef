// Stand-in for the push SDK's permission-request counter type, which no registry serves: only the
// members the app implements (a: the stored count, b: one request fewer).
package cloud.galvenor.mobile_sdk.managers

interface RequestPermissionManager {
    fun a(): Int

    fun b()
}
