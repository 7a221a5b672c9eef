/*
 * Companion that returns the shared CallbackLocalizationSerializer instance as the KSerializer for
 * CallbackLocalization.
 */
package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccountCompanion {
    @NotNull
    public final KSerializer<CallbackLocalization> serializer() {
        return CallbackLocalizationSerializer.INSTANCE;
    }
}
