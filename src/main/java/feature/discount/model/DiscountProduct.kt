/*
 * Product shown inside a discount, holding price, quantity and an optional first-option price,
 * with value equality, hashing and text form written by hand over all seven fields.
 */
package feature.discount.model

import inapp.action.MediaAction

class DiscountProduct(
    val id: String,
    val name: String,
    val description: String?,
    val price: Double,
    val image: MediaAction,
    val quantity: Double,
    val firstOptionPrice: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountProduct) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        // price and quantity use compareTo, so NaN counts as equal to itself, matching their
        // hashCode.
        if (price.compareTo(other.price) != 0) return false
        if (image != other.image) return false
        if (quantity.compareTo(other.quantity) != 0) return false
        // Casting to Any? makes the comparison use boxed equals: two nulls match, null never
        // matches a number, and two numbers follow Double.equals, so NaN matches NaN and 0.0
        // differs from -0.0.
        if (firstOptionPrice as Any? != other.firstOptionPrice as Any?) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + quantity.hashCode()
        // A null firstOptionPrice adds 0, so two products that both lack it still hash alike.
        result = 31 * result + (firstOptionPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiscountProduct(" +
                "id=$id, " +
                "name=$name, " +
                "description=$description, " +
                "price=$price, " +
                "image=$image, " +
                "quantity=$quantity, " +
                "firstOptionPrice=$firstOptionPrice" +
                ")"
    }
}
