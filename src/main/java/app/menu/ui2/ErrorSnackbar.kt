package app.menu.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable

/** The restaurant select's failure bar (showRestaurantSelect): a snackbar in the scheme's error colours; its callers pass no text. */
@Composable
fun ErrorSnackbar() {
    Snackbar(containerColor = MaterialTheme.colorScheme.error, contentColor = MaterialTheme.colorScheme.onError) {}
}
