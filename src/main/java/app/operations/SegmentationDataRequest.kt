/*
 * Gson entry wrapping nullable SegmentationIds under "ids"; the value must be passed explicitly.
 */
package app.operations

import com.google.gson.annotations.SerializedName

internal data class SegmentationDataRequest constructor(
    @SerializedName("ids")
    val ids: SegmentationIds?
)
