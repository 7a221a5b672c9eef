/*
 * Gson body holding a nullable list of segmentation entries with no default.
 */
package app.operations

import com.google.gson.annotations.SerializedName

internal data class SegmentationCheckRequest(
    @SerializedName("segmentations")
    val segmentations: List<SegmentationDataRequest>?
)
