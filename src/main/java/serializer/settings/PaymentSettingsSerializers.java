/*
 * Returns PaymentSettingsSerializer.instance as the KSerializer for GroupItemDto, the same shared
 * object on each call.
 */
package serializer.settings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentSettingsSerializers {
    @NotNull
    public final KSerializer<GroupItemDto> serializer() {
        return PaymentSettingsSerializer.instance;
    }
}
