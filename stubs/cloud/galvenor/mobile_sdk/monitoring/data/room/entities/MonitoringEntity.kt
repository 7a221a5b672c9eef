// Stand-in for the push SDK's stored monitoring row, which no registry serves: only the fields read
// (b: the moment as ISO-8601 text, c: the log line).
package cloud.galvenor.mobile_sdk.monitoring.data.room.entities

class MonitoringEntity(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: String,
)
