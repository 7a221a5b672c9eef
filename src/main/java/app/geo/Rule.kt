/*
 * Holds one delivery price rule as a text description and a price string. Equality and hashing use
 * both fields, so rules compare by value, which the list comparison in Polygon2.equals relies on.
 */
package app.geo

class Rule(
  val description: String,
  val deliveryPrice: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Rule) return false
    
    if (description != other.description) return false
    if (deliveryPrice != other.deliveryPrice) return false
    
    return true
  }
  
  override fun hashCode(): Int {
    var result = description.hashCode()
    result = 31 * result + deliveryPrice.hashCode()
    return result
  }
  
  override fun toString(): String {
    return "Rule(description=$description, deliveryPrice=$deliveryPrice)"
  }
}
