/*
 * Draws PriceButton inside AppTheme in an activity started under Robolectric and checks that its
 * height callback reports a positive value. The main looper is idled so that composition and
 * layout run before the check. tearDown ends the started activity.
 */
package app.ui.composables

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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

/** The price button draws in the app theme, its colours read from the scheme, and reports its height. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceButtonTest {
    @After
    fun tearDown() = endStarted()

    @Test
    fun drawsInTheThemeAndReportsItsHeight() {
        val activity = startActivity(ComponentActivity::class.java)
        // onValueChange receives the button's height, so this stays 0 unless the button reports
        // one.
        var height = 0
        activity.setContent {
            AppTheme(false) {
                PriceButton(
                    priceLabel = "Total",
                    price = "100",
                    enabled = false,
                    buttonText = "Order",
                    onValueChange = { height = it },
                    onClick = {},
                )
            }
        }
        // Without this idle, the content set above would not yet be composed or measured when the
        // assertion runs.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(height > 0)
    }
}
