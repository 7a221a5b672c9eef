/*
 * Companion that returns the shared InHallLocalizationSerializer instance as the KSerializer for
 * DataModel.
 */
package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddressCompanion {
    @NotNull
    public final KSerializer<DataModel> serializer() {
        return InHallLocalizationSerializer.INSTANCE;
    }
}
