/*
 * Pairs a push token string with its update date, stored as a Long.
 */
package push

data class PrefPushToken(
    val token: String,
    val updateDate: Long,
)
