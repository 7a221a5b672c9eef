/*
 * Returns the shared QrLocalizationSerializer instance as the KSerializer for QrLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderSix {
    @NotNull
    public final KSerializer<QrLocalization> serializer() {
        return QrLocalizationSerializer.INSTANCE;
    }
}
