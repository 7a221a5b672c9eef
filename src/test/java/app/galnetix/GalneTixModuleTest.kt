/*
 * Builds the package's own Koin module next to one that provides a started Activity. It then
 * checks that GalneTix.openLink starts an ACTION_VIEW intent carrying the link, as Robolectric
 * records it on that activity.
 */
package app.galnetix

import android.app.Activity
import android.content.Intent
import core.galneTix.GalneTix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module as koinModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.After
import testing.endStarted
import testing.startActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalneTixModuleTest {
    @After
    fun tearDown() = endStarted()

    @Test
    fun openLinkStartsAViewOfTheLinkFromTheActivity() {
        val activity = startActivity(Activity::class.java)
        // The koinModule alias keeps the bare name module free for this package's own module
        // value.
        val koin = koinApplication { modules(koinModule { single<Activity> { activity } }, module) }.koin

        koin.get<GalneTix>().openLink("https://example.org/loyalty")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/loyalty", started.dataString)
    }
}
