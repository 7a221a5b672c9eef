/*
 * Holds one cart product as an immutable value, with equality, hashing and text built from all
 * nine fields, so two instances are equal only when every field matches.
 */
package app.cart

class Product2 (
    val count: Int,
    val apiType: Int,
    val groupId: String,
    val id: String,
    val name: String,
    val image: String,
    val price: String,
    val isActive: Boolean,
    val customizable: Boolean,
) {
    /**
     * Returns a copy that differs only in count and leaves the original untouched, which lets
     * ProductCountUpdate swap in a new instance.
     */
    fun withCount(count: Int) = Product2(count, apiType, groupId, id, name, image, price, isActive, customizable)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product2) return false
        return groupId == other.groupId && id == other.id && name == other.name && image == other.image &&
            price == other.price && count == other.count && apiType == other.apiType &&
            isActive == other.isActive && customizable == other.customizable
    }

    /**
     * Mixes the field hashes in a fixed order with multiplier 31, so products that equals treats
     * as equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + count
        result = 31 * result + apiType
        result = 31 * result + isActive.hashCode()
        result = 31 * result + customizable.hashCode()
        return result
    }

    override fun toString(): String =
        "Product(groupId=$groupId, id=$id, name=$name, image=$image, price=$price, count=$count, " +
            "apiType=$apiType, isActive=$isActive, customizable=$customizable)"
}
