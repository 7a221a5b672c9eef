/*
 * Collects the host's error stream into errorState through a StateCollector; observe never returns
 * normally.
 */
package app.ui.dialogs

import androidx.compose.runtime.MutableState
import app.menu2.MenuPageHost
import app.recipe.detail.StateCollector

class ObserveErrorCoroutine(
    private val store: MenuPageHost,
    private val errorState: MutableState<String?>
) {
    suspend fun observe(): Nothing {
        store.errors.collect(StateCollector(errorState, 2))
    }
}
