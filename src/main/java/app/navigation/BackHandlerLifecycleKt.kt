/*
 * Creates a BackCallback on a BackHandler and ties its started state to an optional Essenty
 * lifecycle; the callback is returned in every case.
 */
package app.navigation

import app.referral.ReferralComponentReference
import com.arkivanov.decompose.backhandler.ChildBackHandler
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.d

public fun BackHandler.attachBackHandler(lifecycle: Lifecycle? = null, priority: Int = 0): BackCallback {
    val callback2 = BackCallback(this, false, priority)
    // With no lifecycle, the callback is started and initialized at once.
    if (lifecycle == null) {
        callback2.setStarted(true);
        callback2.initialize()
    } else {
        // A destroyed lifecycle leaves the callback untouched
        val destroyed = lifecycle.state == Lifecycle.State.DESTROYED
        if (!destroyed) {
            // The callback is started only at STARTED or later, so CREATED gives false and RESUMED
            // gives true.
            callback2.setStarted(lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0)
            callback2.initialize()
            // Passes two FlagSetterAction instances (flags 0 and 1) and a reference to stop to the
            // lifecycle.
            lifecycle.d(d(null,
                FlagSetterAction(callback2, 0),
                null,
                null,
                FlagSetterAction(callback2, 1),
                ReferralComponentReference(0, callback2, ChildBackHandler::class.java, "stop", "stop()V", 0, 24)))
        }
    }
    return callback2
}
