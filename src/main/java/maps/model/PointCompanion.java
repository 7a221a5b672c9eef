/*
 * Companion that returns the shared PointSerializer instance used for GeoPoint.
 */
package maps.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PointCompanion {
    @NotNull
    public final KSerializer<GeoPoint> serializer() {
        return PointSerializer.instance;
    }
}
