/*
 * Gson payload that wraps optional custom fields under the "customFields" key.
 */
package app.operations

import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import com.google.gson.annotations.SerializedName

class CustomFieldsPayload(
    @SerializedName("customFields")
    val customFields: CustomFields? = null,
)
