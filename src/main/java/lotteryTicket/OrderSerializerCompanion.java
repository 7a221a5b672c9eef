/*
 * Returns the single LotteryTicketDtoSerializer.INSTANCE as the KSerializer for LotteryTicketDto
 * on every call.
 */
package lotteryTicket;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderSerializerCompanion {
    @NotNull
    public final KSerializer<LotteryTicketDto> serializer() {
        return LotteryTicketDtoSerializer.INSTANCE;
    }
}
