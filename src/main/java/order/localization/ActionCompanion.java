/*
 * Companion that returns the shared OrderCreatingLocalizationSerializer instance as the
 * KSerializer for OrderCreatingLocalization values.
 */
package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActionCompanion {
    @NotNull
    public final KSerializer<OrderCreatingLocalization> serializer() {
        return OrderCreatingLocalizationSerializer.INSTANCE;
    }
}
