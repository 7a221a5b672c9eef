/*
 * Returns the shared SelectDeleteReasonLocalizationSerializer instance as the KSerializer for
 * SelectDeleteReasonLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderEleven {
    @NotNull
    public final KSerializer<SelectDeleteReasonLocalization> serializer() {
        return SelectDeleteReasonLocalizationSerializer.INSTANCE;
    }
}
