/*
 * Companion that returns the shared BoundingBoxSerializer instance for BoundingBox2.
 */
package maps.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BoundingBoxCompanion {
    @NotNull
    public final KSerializer<BoundingBox2> serializer() {
        return BoundingBoxSerializer.instance;
    }
}
