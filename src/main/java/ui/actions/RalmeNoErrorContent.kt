package ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoError
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.textPrimary

/**
 * The top purchased block's error: the message the top purchased store failed with.
 */
@Composable
fun RalmeNoErrorContent(component: RalmeNoComponent) {
    val error = component.stateFlow.subscribeAsState().value as? RalmeNoError ?: return
    Text(
        text = error.message,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.textPrimary(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
