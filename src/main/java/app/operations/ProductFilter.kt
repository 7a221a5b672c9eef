/*
 * Gson filter body: an optional integer limit plus optional area, category and product references,
 * each null unless set.
 */
package app.operations

import com.google.gson.annotations.SerializedName

internal class ProductFilter(
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("area")
    val area: IdsRequiredPayload? = null,
    @SerializedName("productCategory")
    val productCategory: ProductCategoryRef? = null,
    @SerializedName("product")
    val product: ProductRef? = null,
)
