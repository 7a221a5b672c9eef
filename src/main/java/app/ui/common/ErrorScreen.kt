package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/**
 * A screen whose load failed: the error [message] and the reload button, which calls [onRetry].
 * The button's text is the loading animation's, as ErrorRetry shows it.
 */
@Composable
fun ErrorScreen(message: String, onRetry: () -> Unit) {
    val texts = remember { GlobalContext.get().get<LocalizationProvider>().translations.loadingAnimation }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, textAlign = TextAlign.Center)
        TextButton(onClick = onRetry) { Text(texts.reloadPage) }
    }
}
