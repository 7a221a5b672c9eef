/*
 * Groups the ASAP availability with the scheduled-order settings used by ClientState.
 */
package app.cart4

data class LimitOrderPeriod(
         val asap: AsapAvailability,
         val schedules: Scheduled
)
