package app.card2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.cart2.TitleBar
import orderdetails.Data

/** The order details' title bar: the screen's title and a back button. */
@Composable
internal fun OrderDetailsTopBar(
    uiState: Data,
    onBackClick: () -> Unit,
) {
    TitleBar(
        title = uiState.screenTitle,
        onBackPress = onBackClick,
        hasShadow = false,
        backgroundColor = MaterialTheme.colorScheme.background,
    )
}
