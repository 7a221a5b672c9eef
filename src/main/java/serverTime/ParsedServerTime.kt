/*
 * Holds one order time found in the server schedule: its timestamp and schedule keys.
 */
package serverTime

data class ParsedServerTime(
    val day: String,
    val hour: String?,
    val minute: String?,
    val range: String?,
    val value: Long
)
