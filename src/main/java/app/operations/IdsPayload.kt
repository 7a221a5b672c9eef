/*
 * Gson payload with a nullable "ids" field that defaults to null.
 */
package app.operations

import cloud.galvenor.mobile_sdk.models.operation.Ids
import com.google.gson.annotations.SerializedName

class IdsPayload(
    @SerializedName("ids")
    val ids: Ids? = null,
)
