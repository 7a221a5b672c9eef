/*
 * Returns ResultState's serializer by unwrapping its lazy holder; the first call triggers its
 * creation.
 */
package app.sendorder;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerHolder {
    @NotNull
    public final KSerializer<ResultState> serializer() {
        return (KSerializer) ((Lazy) ResultState.lazySerializer).getValue();
    }
}
