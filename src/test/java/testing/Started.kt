package testing

import android.app.Activity
import android.os.Looper
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What this test started that outlives it unless ended: activities and app-stack lifecycles, each
// of whose stacks keeps collecting NavigationHub. The stand-ins' stop() ends them.
private val started = mutableListOf<() -> Unit>()

/** Creates, starts and resumes a [type] activity; the stand-in's stop() pauses, stops and destroys it. */
fun <T : Activity> startActivity(type: Class<T>): T {
    val controller = Robolectric.buildActivity(type).setup()
    started += { controller.pause().stop().destroy() }
    return controller.get()
}

/** A resumed lifecycle for a component the test holds; the stand-in's stop() destroys it. */
fun resumedLifecycle(): LifecycleRegistry = LifecycleRegistry().also { lifecycle ->
    lifecycle.resume()
    started += { lifecycle.destroy() }
}

/** A lifecycle the test moves itself (it starts at INITIALIZED); the stand-in's stop() destroys it. */
fun testLifecycle(): LifecycleRegistry = LifecycleRegistry().also { lifecycle -> started += { lifecycle.destroy() } }

/**
 * Ends what the test started, last first, then runs the main looper so the cancelled collectors
 * finish there while the test's Koin is still up.
 */
fun endStarted() {
    val ending = started.reversed()
    started.clear()
    ending.forEach { it() }
    shadowOf(Looper.getMainLooper()).idle()
}
