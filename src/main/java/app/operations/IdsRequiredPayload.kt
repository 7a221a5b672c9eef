/*
 * Gson payload whose "ids" must be passed when it is built in Kotlin.
 */
package app.operations

import cloud.galvenor.mobile_sdk.models.operation.Ids
import com.google.gson.annotations.SerializedName

class IdsRequiredPayload(
    @SerializedName("ids")
    val ids: Ids,
)
