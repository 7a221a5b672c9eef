/*
 * Screen content for a loaded order: header, product lines, prices, optional rating and button
 * captions.
 */
package orderdetails

internal data class Data(
    val screenTitle: String,
    val title: String,
    val rating: String? = null,
    val baseInfo: BaseInfo,
    val products: ArrayList<OrderProduct>,
    val orderPrice: OrderPrice,
    val repeatOrderButton: String,
    val evaluateButton: String
) : OrderDetailsState()
