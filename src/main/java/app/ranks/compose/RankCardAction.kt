package app.ranks.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent
import app.ui.composables.ErrorRetry

@Composable
fun ColumnScope.RankCardAction(
    kind: Int,
    component: UserRanksComponent,
) {
    // Keyed on component and kind so the retry lambda is rebuilt when either of them changes.
    val handleRankError: () -> Unit = remember(component, kind) {
        { RankRefreshAction(component, kind).invoke() }
    }
    ErrorRetry(onRetry = handleRankError)
}
