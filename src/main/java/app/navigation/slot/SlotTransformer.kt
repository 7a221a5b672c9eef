/*
 * Pairs a state transformer with an optional two-argument callback as one event.
 */
package app.navigation.slot

internal class SlotTransformer<C : Any>(val transformer: Function1<Any?, Any?>, val function: Function2<Any?, Any?, Any?>?)
