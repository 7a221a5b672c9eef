package app.galvenor.prefs

import util.SharedUtils

/**
 * Readers of the push SDK's preferences (SharedUtils.preferences), under the keys its writers use;
 * before the preferences are set each reads the value a fresh install has.
 */
object PrefReaders {
    // No file names the device UUID's key: chosen here in the form of the SDK's other keys.
    const val UUID_KEY = "key_device_uuid"

    val uuid: () -> Any = { SharedUtils.preferences?.getString(UUID_KEY, "") ?: "" }

    val permissionCount: () -> Any = { SharedUtils.preferences?.getInt("key_request_permission_count", 0) ?: 0 }

    val visitCount: () -> Any = { SharedUtils.preferences?.getInt("key_user_visit_count", 0) ?: 0 }

    val notificationEnabled: () -> Any = { SharedUtils.preferences?.getBoolean("key_is_notification_enabled", true) ?: true }
}
