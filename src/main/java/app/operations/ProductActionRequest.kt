/*
 * Gson request body for a customer action aimed at a product, a product group or neither. The
 * primary constructor is private, so callers must use the secondary ones, and each of those sets
 * at most one target and leaves the other null.
 */
package app.operations

import com.google.gson.annotations.SerializedName

internal class ProductActionRequest private constructor(
    @SerializedName("product")
    val product: ProductRef? = null,
    @SerializedName("productGroup")
    val productGroup: ProductGroupRef? = null,
    @SerializedName("customerAction")
    val customerAction: CustomFieldsPayload? = null,
) {

    constructor(
        customerAction: CustomFieldsPayload? = null,
    ) : this(
        product = null,
        productGroup = null,
        customerAction = customerAction
    )

    constructor(
        product: ProductRef,
        customerAction: CustomFieldsPayload? = null,
    ) : this(
        product = product,
        productGroup = null,
        customerAction = customerAction
    )

    constructor(
        productGroup: ProductGroupRef,
        customerAction: CustomFieldsPayload? = null,
    ) : this(
        product = null,
        productGroup = productGroup,
        customerAction = customerAction
    )
}
