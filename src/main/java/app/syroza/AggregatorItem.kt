/*
 * One listed product's display data, prices and timer kept as strings; description and quantity
 * nullable.
 */
package app.syroza

data class AggregatorItem(val itemId: String, val productId: String, val name: String,
                          val description: String?, val newPrice: String, val oldPrice: String,
                          val image: String, val quantity: String?, val timer: String,
                          val enableButton: Boolean)
