package androidx.core.content

import android.content.Context

object a_2 {
    /** Whether the permission is granted: 0 when it is. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
