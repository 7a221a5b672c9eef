/*
 * Gives JsonArray a descriptor that reports the JsonArray serial name but answers every other
 * query from the descriptor of a list of JsonElement values, so formats handle it as a list.
 */
package app.json2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object JsonArrayDescriptor : SerialDescriptor {
    /**
     * Built once with the object; its element descriptor comes from JsonElementSerializer.
     */
    private val delegate = ListSerializer(JsonElementSerializer).descriptor
    /**
     * The name is the one property not taken from the delegate.
     */
    override val serialName: String = "kotlinx.serialization.json.JsonArray"
    override val kind: SerialKind
        get() = delegate.kind
    override val elementsCount: Int
        get() = delegate.elementsCount
    override val isNullable: Boolean
        get() = delegate.isNullable
    override val isInline: Boolean
        get() = delegate.isInline
    override fun getElementName(index: Int): String = delegate.getElementName(index)
    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    override val annotations: List<Annotation>
        get() = delegate.annotations
}
