/*
 * Coroutine body that collects the component's events as ScrollItem values and runs
 * PageIndexSuspendLambda for each one to scroll the grid. collectLatest cancels a scroll still in
 * progress when a newer event arrives.
 */
package app.menu.ui

import app.menu4.CategoryFilterData
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import grid.MenuGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.menu4.ScrollItem

class PageMenuCollectLambda(
    val component: SinglePageMenuComponent,
    val data: CategoryFilterData,
    val gridState: MenuGridState
) : suspend (CoroutineScope) -> Unit {
    /**
     * This suspends for as long as events keeps emitting, and cancelling the calling coroutine
     * stops the collection.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        (component.events as Flow<ScrollItem>).collectLatest(PageIndexSuspendLambda(data, gridState))
    }
}
