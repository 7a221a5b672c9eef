package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Callable

/**
 * Field a selects the lookup: 0 reads the app instance id.
 */
class AppInstanceIdCallable(private val a: Int, private val b: Any) : Callable<String> {
    override fun call(): String = when (a) {
        0 -> (b as FirebaseAnalytics).c()
        else -> throw IllegalStateException("Unknown lookup $a")
    }
}
