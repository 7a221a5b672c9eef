/*
 * Debounces the owner's query stream so only settled queries reach SearchEventCollector.
 */
package app.search2

import kotlinx.coroutines.flow.debounce

suspend fun searchDebounce(owner: SearchComponentImpl) =
    owner.queries.debounce(400).collect(SearchEventCollector(owner, 1))
