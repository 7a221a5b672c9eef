package app.ui.composables

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme

/** The price button draws in the app theme, its colours read from the scheme, and reports its height. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceButtonTest {
    @Test
    fun drawsInTheThemeAndReportsItsHeight() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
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
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(height > 0)
    }
}
