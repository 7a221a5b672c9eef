package androidx.activity.result

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.p_2

/**
 * The lifecycle of a registered result key (a) and the observers added to it (b).
 */
class d(@JvmField val a: p_2) {
    @JvmField
    val b: MutableList<LifecycleEventObserver> = ArrayList()

    fun clear() {
        for (observer in b) a.b(observer)
        b.clear()
    }
}
