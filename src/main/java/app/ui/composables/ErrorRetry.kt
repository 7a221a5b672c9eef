package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/**
 * A block whose load failed: the app's load error text and its reload button, which calls
 * [onRetry]. The texts are the loading animation's (the app's Koin localization).
 */
@Composable
fun ErrorRetry(onRetry: () -> Unit) {
    val texts = remember { GlobalContext.get().get<LocalizationProvider>().translations.loadingAnimation }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(texts.error)
        TextButton(onClick = onRetry) { Text(texts.reloadPage) }
    }
}
