/*
 * Emits one query into the owner's queries flow, which searchDebounce collects.
 */
package app.search2

suspend fun searchQueryCollector(owner: SearchComponentImpl, query: String) = owner.queries.emit(query)
