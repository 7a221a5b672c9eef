/*
 * Shows one message as a short snackbar with a dismiss action; run suspends until that snackbar is
 * dismissed or times out.
 */
package app.ui.bottomnav

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal class ShowSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) {

    suspend fun run() {
        // Replaces the snackbar that is currently shown, if any.
        snackbarHostState.currentSnackbarData?.dismiss()

        snackbarHostState.showSnackbar(
            message = message,
            withDismissAction = true,
            duration = SnackbarDuration.Short,
        )
    }

}
