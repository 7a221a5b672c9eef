/*
 * Gson request body pairing an optional product category reference with an optional customer
 * action payload.
 */
package app.operations

import com.google.gson.annotations.SerializedName

internal class CategoryActionRequest(
    @SerializedName("productCategory")
    val productCategory: ProductCategoryRef? = null,
    @SerializedName("customerAction")
    val customerAction: CustomFieldsPayload? = null,
)
