/*
 * Checks through Compose layout whether showKeyValue draws anything. Each call sits in its own
 * Column, whose laid-out width is recorded.
 */
package app.common.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme
import org.junit.After
import testing.endStarted
import testing.startActivity

/** A "key:value" text is drawn as two tiles; any other number of colons draws nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyValueTextsTest {
    @After
    fun tearDown() = endStarted()

    @Test
    fun drawsOnlyTextsWithOneColon() {
        val activity = startActivity(ComponentActivity::class.java)
        // The -1 start value marks a Column that was never positioned, which is different from one
        // laid out with zero width.
        val widths = IntArray(2) { -1 }
        activity.setContent {
            AppTheme(false) {
                Column {
                    Column(Modifier.onGloballyPositioned { widths[0] = it.size.width }) {
                        showKeyValue(value = "12:30")
                    }
                    Column(Modifier.onGloballyPositioned { widths[1] = it.size.width }) {
                        showKeyValue(value = "12:30:45")
                    }
                }
            }
        }
        // Idling the main looper runs composition and layout, which fills both widths.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(widths[0] > 0)
        // Width 0 means the column was laid out but "12:30:45" drew nothing.
        assertEquals(0, widths[1])
    }
}
