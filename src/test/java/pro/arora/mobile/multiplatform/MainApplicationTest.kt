package pro.arora.mobile.multiplatform

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import globals.GlobalKoinState
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Android starts the app through MainApplication: Koin is up, with the application in it. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    // A process starts Koin once; each test's application starts it again.
    @After
    fun stopKoin() {
        GlobalKoinState.koin = null
    }

    @Test
    fun startsKoinWithTheApplication() {
        val application = ApplicationProvider.getApplicationContext<MainApplication>()
        assertSame(application, GlobalKoinState.koin!!.get<Context>())
    }
}
