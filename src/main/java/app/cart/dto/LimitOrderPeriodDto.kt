/*
 * Pairs an ASAP block and a Scheduled block under those capitalized JSON keys, and decoding needs
 * both to be present.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LimitOrderPeriodDto(
    @SerialName("ASAP")
    val asap: ASAPDto,
    @SerialName("Scheduled")
    val schedules: ScheduledDto,
)
