/*
 * Returns the shared ChangeGenderSlotLocalizationSerializer instance as the KSerializer for
 * ChangeGenderSlotLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderThirteen {
    @NotNull
    public final KSerializer<ChangeGenderSlotLocalization> serializer() {
        return ChangeGenderSlotLocalizationSerializer.INSTANCE;
    }
}
