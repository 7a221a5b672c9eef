package menusections

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The indicator of the single page menu's category row: a line under the tab at [selectedIndex].
 * [variant] 1 is the only one built.
 */
@OptIn(ExperimentalMaterial3Api::class)
class IndexedContentLambda(
    private val selectedIndex: Int,
    private val variant: Int,
) : (TabIndicatorScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: TabIndicatorScope, composer: Composer, changed: Int) {
        val indicator: @Composable () -> Unit = {
            with(scope) { TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(selectedIndex)) }
        }
        (indicator as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
