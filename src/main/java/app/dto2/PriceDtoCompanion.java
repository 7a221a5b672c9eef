/*
 * Returns the shared PriceDtoSerializer instance as the kotlinx.serialization serializer for
 * PriceDto.
 */
package app.dto2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PriceDtoCompanion {
    @NotNull
    public final KSerializer<PriceDto> serializer() {
        return PriceDtoSerializer.INSTANCE;
    }
}
