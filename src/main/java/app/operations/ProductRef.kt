/*
 * Gson wrapper nesting an optional Ids value under the "ids" key.
 */
package app.operations

import cloud.galvenor.mobile_sdk.models.operation.Ids
import com.google.gson.annotations.SerializedName

internal class ProductRef(
    @SerializedName("ids")
    val ids: Ids? = null,
)
