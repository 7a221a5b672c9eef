/*
 * Returns the shared ChangeMainContactLocalizationSerializer instance as the KSerializer for
 * ChangeMainContactLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderFourteen {
    @NotNull
    public final KSerializer<ChangeMainContactLocalization> serializer() {
        return ChangeMainContactLocalizationSerializer.INSTANCE;
    }
}
