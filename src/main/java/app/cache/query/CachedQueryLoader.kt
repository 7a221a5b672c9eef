/*
 * Returns the value of the driver's p call made with the wrapped query's identifier, SQL and
 * mapper.
 */
package app.cache.query

import kotlinx.coroutines.CoroutineScope

internal class CachedQueryLoader(
  private val query: ObservableQuery,
) {
  suspend fun CoroutineScope.load(): Any? = with(query) {
    driver.p(identifier, sql) { cursor -> mapper(cursor) }.value
  }
}
