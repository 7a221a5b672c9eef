/*
 * Forwards every order-details store effect to the shared effect collector.
 */
package app.order4

suspend fun OrderHistoryListComponentImpl.OrderDetailsLoader() {

    orderDetailsStore.value.effects.collect(OrderEffectCollector)

}
