/*
 * Returns the shared ChangePasswordLocalizationSerializer instance as the KSerializer for
 * ChangePasswordLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderFifteen {
    @NotNull
    public final KSerializer<ChangePasswordLocalization> serializer() {
        return ChangePasswordLocalizationSerializer.INSTANCE;
    }
}
