/*
 * Suspends while feeding client state store effects into a ClientStateEffectCollector bound to
 * this component.
 */
package registration

internal suspend fun TimeSelectComponentImpl.ClientStateCollectorJob() {
    clientStateStore.effects.collect(ClientStateEffectCollector(this))
}
