package app.galvenor.prefs

import app.galvenor.internal.IntPrefSetter
import app.ui2.ListScrollState

/**
 * Index 0 stores the permission-request count, 1 the visit count, both returning Unit; other
 * indexes return ListScrollState(count).
 */
class IntPrefWriter(
    private val count: Int,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, IntPrefSetter("key_request_permission_count", count, 1))
                Unit
            }
            1 -> {
                cloud.galvenor.mobile_sdk.utils.e_2.a.b(Unit, IntPrefSetter("key_user_visit_count", count, 1))
                Unit
            }
            else -> ListScrollState(count)
        }
    }
}
