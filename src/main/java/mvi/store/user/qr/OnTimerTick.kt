/*
 * Effect carrying the formatted remaining time, emitted by the countdown loop.
 */
package mvi.store.user.qr

data class OnTimerTick(val timer: String): QRStore.Effect
