/*
 * Gson request body holding an optional time window and optional Ids; both bounds are converted by
 * DateTimeAdapter instead of Gson's default handling, and every field defaults to null.
 */
package app.operations

import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.adapters.DateTimeAdapter
import cloud.galvenor.mobile_sdk.models.operation.c
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

internal class AvailabilityRequest(
    @JsonAdapter(DateTimeAdapter::class)
    @SerializedName("availableFromDateTimeUtc")
    val availableFromDateTimeUtc: c? = null,
    @JsonAdapter(DateTimeAdapter::class)
    @SerializedName("availableTillDateTimeUtc")
    val availableTillDateTimeUtc: c? = null,
    @SerializedName("ids")
    val ids: Ids? = null,
)
