package app.util

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.core.view.WindowCompat
import app.ui.bottomnav.SnackbarEventCollector
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import pro.arora.mobile.multiplatform.MainActivity
import theme.AppTheme

// Root content of the main activity: system bar styling, the animated child stack and the root's
// messages as snackbars over it.
fun MainActivityContent(activity: MainActivity): @Composable () -> Unit = {
    AppTheme(false) {
        // Bar icon contrast follows the theme flag passed to AppTheme, not the system dark
        // setting.
        val window = activity.window
        val view = LocalView.current
        WindowCompat.getInsetsController(window, view).apply {
            // Light bar appearance is used because the theme is always light.
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        // The bar colours are set on every recomposition from the current colour scheme.
        activity.window.statusBarColor = MaterialTheme.colorScheme.background.toArgb()
        activity.window.navigationBarColor = MaterialTheme.colorScheme.surface.toArgb()

        // composed modifier whose factory comes from the foundation layout library
        Box(modifier = Modifier.composed(NoInspectorInfo, o0_2(3, 3))) {
            // Screen changes fade and scale, with scale going from 1.15 to 0.95, using the default
            // tween timing.
            Children(
                stack = RootComponentHolder.rootComponent.stack,
                animation = stackAnimation(fade(tween(), 0f) + scale(tween(), 1.15f, 0.95f)),
                modifier = i0_2.c(Modifier, 1.0f),
                content = ScreenStateContent,
            )
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            LaunchedEffect(Unit) { SnackbarEventCollector(RootComponentHolder.rootComponent, scope, snackbarHostState).run() }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
