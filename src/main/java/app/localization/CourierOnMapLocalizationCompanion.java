/*
 * Hands out CourierOnMapLocalizationSerializer.INSTANCE as the KSerializer for
 * CourierOnMapLocalization, the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CourierOnMapLocalizationCompanion {
    @NotNull
    public final KSerializer<CourierOnMapLocalization> serializer() {
        return CourierOnMapLocalizationSerializer.INSTANCE;
    }
}
