/*
 * Passes a BooleanPrefSetter carrying the enabled flag to e_2.a.b under one of two keys chosen by
 * index, then returns Unit.
 */
package app.galvenor.prefs

import app.ui.drag.BooleanPrefSetter

class BooleanPrefWriter(
    private val index: Int,
    private val enabled: Boolean,
) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, BooleanPrefSetter("key_is_notification_enabled", enabled, 1))
                Unit
            }
            else -> {
                cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, BooleanPrefSetter("key_uuid_debug_enabled", enabled, 1))
                Unit
            }
        }
    }
}
