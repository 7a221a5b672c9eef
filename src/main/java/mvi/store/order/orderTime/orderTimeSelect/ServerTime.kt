package mvi.store.order.orderTime.orderTimeSelect

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A date as the server sends it, "yyyy-MM-dd'T'HH:mm:ss" in the device's time zone.
 */
class ServerTime(private val text: String) {
    /** Epoch milliseconds, or null when the text does not parse. */
    fun getDate(): Long? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(text, ParsePosition(0))?.time
}

fun getServerTime(text: String): ServerTime = ServerTime(text)
