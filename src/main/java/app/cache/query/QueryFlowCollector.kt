/*
 * Emits the query once at start, then again each time the driver notifies the listener registered
 * on its keys. The conflated channel merges a burst of notifications into one pending emission.
 * The listener is removed however collection ends, including on cancellation or failure.
 */
package app.cache.query

import app.cash.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ObservableQuery>.collectQuery(query: ObservableQuery) {
  val driver = query.driver
  val queryKeys = query.queryKeys

  // Trigger first item
  val trigger = Channel<Unit>(CONFLATED).apply { trySend(Unit) }
  val listener = Query.Listener { trigger.trySend(Unit) }
  driver.addListener(*queryKeys, listener = listener)
  try {
    for (item in trigger) {
      emit(query)
    }
  } finally {
    driver.removeListener(*queryKeys, listener = listener)
  }
}
