/*
 * Companion that returns the shared OrderCardLocalizationSerializer instance as the KSerializer
 * for OrderCardLocalization values.
 */
package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AttachmentCompanion {
    @NotNull
    public final KSerializer<OrderCardLocalization> serializer() {
        return OrderCardLocalizationSerializer.INSTANCE;
    }
}
