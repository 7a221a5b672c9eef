/*
 * Companion that returns the shared PayTypeSortDtoSerializer instance for PayTypeSortDto values.
 */
package app.model.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayTypeSortDtoCompanion {

    @NotNull
    public final KSerializer<PayTypeSortDto> serializer() {
        return PayTypeSortDtoSerializer.INSTANCE;
    }
}
