/*
 * Collects the component's event stream with EffectLogger, suspending until the stream ends or the
 * caller's coroutine is cancelled.
 */
package app.ui.components

import app.cart.halve.HalvesDetailsComponent

suspend fun PendingLoadCoroutine(component: HalvesDetailsComponent) {
    component.events.collect(EffectLogger)
}
