// Stand-in for the push SDK's device preferences, which no registry serves: only the members called.
package prefs

import java.util.UUID

object DevicePreferences {
    private val deviceUuid = UUID.randomUUID().toString()

    @JvmStatic
    fun isFirstInitialization(): Boolean = true

    @JvmStatic
    fun getDeviceUuid(): String = deviceUuid
}
