/*
 * Returns the shared ProfileMessagesLocalizationSerializer instance as the KSerializer for
 * ProfileMessagesLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderFive {
    @NotNull
    public final KSerializer<ProfileMessagesLocalization> serializer() {
        return ProfileMessagesLocalizationSerializer.instance;
    }
}
