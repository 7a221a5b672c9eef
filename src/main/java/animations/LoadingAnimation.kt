package animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.launch.loading.LoadingComponent

/**
 * A screen's loading animation: a progress wheel in its middle. While it shows, [component] is
 * loading; when it leaves, [onFinished] is called.
 */
@Composable
fun LoadingAnimation(component: LoadingComponent, onFinished: () -> Unit) {
    DisposableEffect(component) {
        component.setLoading(true)
        onDispose { onFinished() }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
