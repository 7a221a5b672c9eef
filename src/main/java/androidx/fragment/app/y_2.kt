package androidx.fragment.app

import androidx.core.util.Consumer
import pro.arora.mobile.multiplatform.MainActivity

/**
 * Field a selects the listener of the fragment-hosting activity: 0 configuration changes, 1 new
 * intents; both note that fragment state is no longer saved.
 */
class y_2(private val b: MainActivity, private val a: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (a) {
            0, 1 -> b.hostController.a()
        }
    }
}
