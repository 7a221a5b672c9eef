/*
 * Returns LoadingState's serializer by unwrapping its lazy holder; the first call triggers its
 * creation.
 */
package app.sendorder;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerCompanion {
    @NotNull
    public final KSerializer<LoadingState> serializer() {
        return (KSerializer) ((Lazy) LoadingState.lazySerializer).getValue();
    }
}
