/*
 * Gson model for an area calculation: a UTC time read and written through DateTimeAdapter, an area
 * that requires ids, and an untyped list of items.
 */
package app.operations

import cloud.galvenor.mobile_sdk.models.operation.adapters.DateTimeAdapter
import cloud.galvenor.mobile_sdk.models.operation.c
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class AreaCalculation(
    @SerializedName("calculationDateTimeUtc")
    @JsonAdapter(DateTimeAdapter::class)
    val calculationDateTimeUtc: c? = null,
    @SerializedName("area")
    val area: IdsRequiredPayload? = null,
    @SerializedName("items")
    val items: List<Any>? = null,
)
