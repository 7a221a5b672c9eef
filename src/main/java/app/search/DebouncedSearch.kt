package app.search

import Id.K
import app.di2.DispatchingCollector

/**
 * Collects the owner's search text, delayed by 300 ms, into the owner's collector.
 */
suspend fun debouncedSearch(owner: SearchController) {
    // 300L is taken as milliseconds, per the delay described above.
    val flow = K.f(owner.searchTextFlow, 300L)
    flow.collect(DispatchingCollector(9, owner))
}
