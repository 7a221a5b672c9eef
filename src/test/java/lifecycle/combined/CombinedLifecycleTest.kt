/*
 * Combines two lifecycle registries and checks the combined state as each source moves.
 */
package lifecycle.combined

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test

class CombinedLifecycleTest {
    @Test
    fun followsTheLowerSourceAndEndsWhenEitherIsDestroyed() {
        val first = LifecycleRegistry()
        val second = LifecycleRegistry()
        val combined = CombinedLifecycle(first, second)

        first.resume()
        second.create()
        // RESUMED and CREATED give CREATED, the lower of the two.
        assertEquals(Lifecycle.State.CREATED, combined.state)

        second.resume()
        assertEquals(Lifecycle.State.RESUMED, combined.state)

        first.destroy()
        // The second source is still RESUMED, yet destroying the first ends the combined
        // lifecycle.
        assertEquals(Lifecycle.State.DESTROYED, combined.state)
    }
}
