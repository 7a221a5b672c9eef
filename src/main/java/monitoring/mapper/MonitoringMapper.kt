/*
 * Converts a stored MonitoringEntity into a LogResponse: its b value goes through
 * DateConverter.toDateTime to become zonedDateTime, and c is passed through unchanged as log.
 */
package monitoring.mapper

import cloud.galvenor.mobile_sdk.monitoring.data.room.entities.MonitoringEntity
import converter.DateConverter
import log.LogResponse

public fun MonitoringEntity.toDomain(): LogResponse = LogResponse(
    zonedDateTime = DateConverter.toDateTime(b),
    log = c
)
