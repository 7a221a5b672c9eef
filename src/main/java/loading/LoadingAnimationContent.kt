/*
 * Shows a failed load centred on the screen: the error text above a reload button. Both texts come
 * from the component's current localization, and the button's tap goes straight to onRetry.
 */
package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.serialization2.LoadingAnimationLocalization
import arora.multiplatform.components.launch.loading.LoadingAnimationComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * A screen whose load failed: the loading animation's error text and its reload button, which
 * calls [onRetry].
 */
@Composable
fun LoadingAnimationContent(component: LoadingAnimationComponent, onRetry: () -> Unit) {
    // Reading through subscribeAsState recomposes the screen whenever the component publishes new
    // texts. The value must be a LoadingAnimationLocalization, as the cast requires.
    val texts = component.getAnimation().subscribeAsState().value as LoadingAnimationLocalization
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(texts.error)
        TextButton(onClick = onRetry) { Text(texts.reloadPage) }
    }
}
