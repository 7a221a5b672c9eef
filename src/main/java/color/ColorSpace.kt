/*
 * Abstract base for named color spaces. Subclasses supply per-component value ranges, RGB packing,
 * luminance and conversion into another space. This class validates the id and name when the
 * object is built and defines equality and text form. Two spaces are equal only when they share
 * runtime class, id and name, and ColorModelUtils reports their models as equal.
 */
package color

/**
 * Base class of a named color space, identified by an id and a packed color model.
 */
abstract class ColorSpace(val id: Int, val name: String, val model: Long) {

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // The range is inclusive, so -1 and 63 pass, while 64 throws IllegalArgumentException.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    /**
     * False unless a subclass overrides it.
     */
    open fun isWideGamut(): Boolean = false

    abstract fun packRgb(red: Float, green: Float, blue: Float): Long

    abstract fun getLuminance(red: Float, green: Float, blue: Float): Float

    abstract fun transform(red: Float, green: Float, blue: Float, alpha: Float, destSpace: ColorSpace): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means instances of different subclasses are never equal, even with
        // matching fields.
        if (other == null || javaClass != other.javaClass) return false
        other as ColorSpace
        return id == other.id &&
                name == other.name && ColorModelUtils.areEqual(model, other.model)
    }

    override fun hashCode(): Int {
        // Combines name, model and id with the multiplier 31.
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id

        return result
    }

    /**
     * Final, so every subclass prints as name, id and the model description, for example "X (id=2,
     * model=...)".
     */
    final override fun toString(): String {
        return "$name (id=$id, model=${ColorModelUtils.describe(model)})"
    }
}
