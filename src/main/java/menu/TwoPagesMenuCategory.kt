/*
 * Describes a menu category that nests child categories of the same type. Equality, hashing and
 * the string form cover its five constructor fields plus two properties that hold fixed values.
 */
package menu

class TwoPagesMenuCategory constructor(
    val id: String,
    val name: String,
    val image: String,
    val link: String,
    val childCategory: List<TwoPagesMenuCategory>
) {

    /**
     * For every instance this is an empty map and the items below are null. So both always compare
     * equal and add a constant to the hash.
     */
    val childCategoryItems: Map<Nothing?, Nothing?> = mapOf()
    val items: List<Nothing?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoPagesMenuCategory) return false

        if (id != other.id) return false
        // The lists are compared element by element, in order. Equality therefore recurses through
        // the whole child subtree.
        if (childCategory != other.childCategory) return false
        if (childCategoryItems != other.childCategoryItems) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The list hash recurses into each child, matching the recursive equality above.
        result = 31 * result + childCategory.hashCode()
        result = 31 * result + childCategoryItems.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        // Items is always null here, so this step always adds 0.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TwoPagesMenuCategory(id=$id, childCategory=$childCategory, childCategoryItems=$childCategoryItems, name=$name, image=$image, link=$link, items=$items)"
    }

}
