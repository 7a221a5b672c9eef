/*
 * Gives access to the ScreenState serializer by reading its lazy holder; the first call creates
 * the serializer.
 */
package app.order.payment;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateCompanion {
    @NotNull
    public final KSerializer<ScreenState> serializer() {
        return (KSerializer) ((Lazy) ScreenState.serializerLazy).getValue();
    }
}
