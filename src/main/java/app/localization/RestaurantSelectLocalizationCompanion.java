/*
 * Hands out RestaurantSelectLocalizationSerializer.INSTANCE as the KSerializer for
 * RestaurantSelectLocalization, the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RestaurantSelectLocalizationCompanion {
    @NotNull
    public final KSerializer<RestaurantSelectLocalization> serializer() {
        return RestaurantSelectLocalizationSerializer.INSTANCE;
    }
}
