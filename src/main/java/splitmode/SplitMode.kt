package splitmode

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Whether the app is shown in Android's split-screen (multi-window) mode. */
@Composable
fun isSplitModeEnabled(): Boolean = (LocalContext.current as? Activity)?.isInMultiWindowMode == true
