package pro.arora.mobile.multiplatform

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import app.util.RootComponentHolder
import globals.GlobalKoinState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.SplashChild

/** Android starts the launcher activity in MainApplication: it sets the root content, whose stack starts at the splash. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun stopKoin() {
        GlobalKoinState.koin = null
    }

    @Test
    fun showsTheRootContentAtTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.application is MainApplication)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        // The root content has run: it colours the bars from the theme.
        assertEquals(lightColorScheme().background.toArgb(), activity.window.statusBarColor)
        assertTrue(RootComponentHolder.rootComponent.stack.value.active.instance is SplashChild)
    }
}
