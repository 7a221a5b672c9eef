/*
 * Returns the shared LotteryTicketsLocalizationSerializer instance as the KSerializer for
 * LotteryTicketsLocalization.
 */
package localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderOne {
    @NotNull
    public final KSerializer<LotteryTicketsLocalization> serializer() {
        return LotteryTicketsLocalizationSerializer.instance;
    }
}
