package app.search

import app.di2.DispatchingCollector
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * Collects the owner's search text, delayed by 300 ms, into the owner's collector.
 */
@OptIn(FlowPreview::class)
suspend fun debouncedSearch(owner: SearchController) {
    // 300L is taken as milliseconds, per the delay described above.
    val flow = owner.searchTextFlow.debounce(300L)
    flow.collect(DispatchingCollector(9, owner))
}
