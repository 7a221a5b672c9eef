/*
 * Returns the shared ModelSerializer instance as the serializer for Model.
 */
package app.sendorder;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final KSerializer<Model> serializer() {
        return ModelSerializer.INSTANCE;
    }
}
