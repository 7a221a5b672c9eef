package modules

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import globals.GlobalKoinState
import koinapp.KoinAppBuilder
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinSetupTest {
    @After
    fun stop() {
        GlobalKoinState.koin = null
    }

    @Test
    fun startPublishesTheContainerWithTheApplicationContext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val builder = KoinAppBuilder()
        GlobalKoinState.koin = builder.koin
        KoinSetup(28, app).invoke(builder)

        // A KoinComponent anywhere in the app finds the container and the application context.
        val component = object : KoinComponent {}
        assertSame(app, component.get<Context>())

        GlobalKoinState.koin = null
        assertNull(GlobalKoinState.koin)
    }
}
