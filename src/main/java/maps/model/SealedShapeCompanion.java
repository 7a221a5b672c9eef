/*
 * Companion that returns ActionType's serializer. The lazy is read on each call, so the serializer
 * is built only on first use.
 */
package maps.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SealedShapeCompanion {
    @NotNull
    public final KSerializer<ActionType> serializer() {
        return (KSerializer) ((Lazy) ActionType.serializerLazy).getValue();
    }
}
