/*
 * Wraps a tooltip's show call as a suspend lambda so it can be passed straight to launch, showing
 * with PreventUserInput priority.
 */
package app.order.compose

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class UserInputLockCoroutine(
    private val tooltipState: TooltipState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show(MutatePriority.PreventUserInput)
    }
}
