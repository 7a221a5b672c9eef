/*
 * Collects the root component's snackbar messages while run is suspended, launching each display
 * in scope so collection never waits for a shown snackbar to close.
 */
package app.ui.bottomnav

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import root.RootComponent

/**
 * Shows every message emitted by the root component as a snackbar.
 */
internal class SnackbarEventCollector(
    private val component: RootComponent,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {

    suspend fun run() {
        component.snackbarMessages.collect { message ->
            scope.launch {
                ShowSnackbarAction(
                    snackbarHostState = snackbarHostState,
                    message = message,
                ).run()
            }
        }
    }

}
