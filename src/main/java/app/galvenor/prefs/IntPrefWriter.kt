package app.galvenor.prefs

import androidx.compose.foundation.ScrollState
import app.galvenor.internal.GalvenorIntPref

/**
 * Index 0 stores the permission-request count, 1 the visit count, both returning Unit; other
 * indexes return ScrollState(count).
 */
class IntPrefWriter(
    private val count: Int,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, GalvenorIntPref("key_request_permission_count", count, 1))
                Unit
            }
            1 -> {
                cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, GalvenorIntPref("key_user_visit_count", count, 1))
                Unit
            }
            else -> ScrollState(count)
        }
    }
}
