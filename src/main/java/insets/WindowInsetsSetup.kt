package insets

import android.view.Window
import androidx.core.view.WindowCompat

object WindowInsetsSetup {
    /** Whether the window's content fits inside the system bars. */
    @JvmStatic
    fun setDecorFits(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}
