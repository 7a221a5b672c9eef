/*
 * Groups preference access: getters pass a typed value and a PrefReaders entry to e_2.a.b and cast
 * the result, setUuid passes a StringPrefSetter, and a shared flow carries string events.
 */
package app.galvenor.prefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import runtime.StringPrefSetter

object GalvenorPrefs {

    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Replays the last 20 emitted strings to each new collector.
     */
    val eventChannel = MutableSharedFlow<String>(
        replay = 20,
    )

    fun getUuid(): String =
        cloud.galvenor.mobile_sdk.utils.e_2.a.b("", PrefReaders.uuid) as String

    @JvmStatic
    fun getPermissionCount(): Int =
        (cloud.galvenor.mobile_sdk.utils.e_2.a.b(0, PrefReaders.permissionCount) as Number).toInt()

    @JvmStatic
    fun getVisitCount(): Int =
        (cloud.galvenor.mobile_sdk.utils.e_2.a.b(0, PrefReaders.visitCount) as Number).toInt()

    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        cloud.galvenor.mobile_sdk.utils.e_2.a.b(true, PrefReaders.notificationEnabled) as Boolean

    fun setUuid(value: String) {
        cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, StringPrefSetter(value, 5))
    }
}
