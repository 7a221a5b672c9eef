/*
 * Exposes the PointsTransactionsDto serializer by delegating to PointsTransactionsDto's own
 * Companion on every call.
 */
package points.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanionK {
    @NotNull
    public final KSerializer<PointsTransactionsDto> serializer() {
        return PointsTransactionsDto.Companion.serializer();
    }
}
