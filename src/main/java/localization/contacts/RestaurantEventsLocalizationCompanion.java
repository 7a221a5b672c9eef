/*
 * Companion whose serializer() returns the single RestaurantEventsLocalizationSerializer.instance
 * used to serialize RestaurantEventsLocalization values.
 */
package localization.contacts;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RestaurantEventsLocalizationCompanion
{
    @NotNull
    public final KSerializer<RestaurantEventsLocalization> serializer()
    {
        return RestaurantEventsLocalizationSerializer.instance;
    }
}
