/*
 * Returns the shared NotificationsLocalizationSerializer instance as the KSerializer for
 * NotificationsLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderThree {
    @NotNull
    public final KSerializer<NotificationsLocalization> serializer() {
        return NotificationsLocalizationSerializer.instance;
    }
}
