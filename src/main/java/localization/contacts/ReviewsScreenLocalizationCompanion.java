/*
 * Companion whose serializer() returns the single ReviewsScreenLocalizationSerializer.instance
 * used to serialize ReviewsScreenLocalization values.
 */
package localization.contacts;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewsScreenLocalizationCompanion
{
    @NotNull
    public final KSerializer<ReviewsScreenLocalization> serializer()
    {
        return ReviewsScreenLocalizationSerializer.instance;
    }
}
