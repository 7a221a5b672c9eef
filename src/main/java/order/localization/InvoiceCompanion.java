package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderToolbarLocalizationSerializer instance as the KSerializer
 * for OrderToolbarLocalization values.
 */
public final class InvoiceCompanion {
    @NotNull
    public final KSerializer<OrderToolbarLocalization> serializer() {
        return OrderToolbarLocalizationSerializer.INSTANCE;
    }
}
