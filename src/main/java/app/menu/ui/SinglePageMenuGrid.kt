package app.menu.ui

import android.graphics.Paint
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import grid.MenuGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import app.menu4.MenuComponentImpl
import app.menu4.categoryFilterData
import feature.nomenclature.menu.pageMenu.store.Data

/**
 * The single page menu's product grid under its tabs: a header for each category (or subcategory)
 * and its products' cards ([LazyMenuGridBuilder]). A header that scrolls into the grid's upper half
 * selects its category ([selected]); a tab's tap scrolls to its header. Nothing while the menu loads or has failed.
 */
@Composable
fun SinglePageMenuGrid(component: MenuComponentImpl, selected: MutableIntState, modifier: Modifier = Modifier) {
    val storeState by component.singlePageMenuStore.state.collectAsState()
    val loaded = storeState as? Data ?: return
    val data = remember(loaded) {
        categoryFilterData(loaded, component.menuConfiguration())
    }
    // A tab's tap scrolls the grid to its group's header.
    val gridState = rememberLazyGridState()
    LaunchedEffect(component, data) {
        PageMenuCollectLambda(component, data, MenuGridState(gridState)).invoke(this)
    }
    // The grid's height: a header above its half takes the selection.
    val height = remember { mutableIntStateOf(0) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(data.productsPerRow),
        state = gridState,
        modifier = modifier.onSizeChanged { height.intValue = it.height },
    ) {
        LazyMenuGridBuilder(data, selected, component, height, Paint(), data.productImageRatio).invoke(this)
    }
}
