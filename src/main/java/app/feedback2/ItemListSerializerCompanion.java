/*
 * Supplies the serializer for DistrictPrices by returning the same singleton instance on every
 * call.
 */
package app.feedback2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemListSerializerCompanion {
    @NotNull
    public final KSerializer<DistrictPrices> serializer() {
        return DistrictPricesSerializer.INSTANCE;
    }
}
