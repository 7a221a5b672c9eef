package androidx.activity

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import pro.arora.mobile.multiplatform.MainActivity

/**
 * Field b selects the listener told when the activity's context is available: 1 attaches the
 * fragment host.
 */
class e_2(private val a: Any, private val b: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        a(context as k_2)
    }

    fun a(context: k_2) {
        when (b) {
            1 -> (a as MainActivity).hostController.attachHost()
        }
    }
}
