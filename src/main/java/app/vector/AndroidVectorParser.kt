/*
 * Reads float attributes of a vector drawable from XML and ORs each read's changing configurations
 * into config.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.media3.ui.x_2
import resources.AttributeChecker

internal data class AndroidVectorParser(
    val xmlParser: XmlResourceParser,
    var config: Int = 0
) {
    val pathBuffer: x_2 = x_2(20, false).apply {
        b = FloatArray(64)
    }

    fun getFloatAttribute(a: TypedArray, name: String, idx: Int, defaultValue: Float): Float {
        // When the XML lacks the attribute, the default is used and the TypedArray is not read.
        val hasAttribute = AttributeChecker.hasAttribute(xmlParser, name)
        val value = if (hasAttribute) a.getFloat(idx, defaultValue)
        else defaultValue
        // This runs even when the default is used, e.g. config 1 merged with 4 gives 5.
        addChangingConfigurations(a.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(configurations: Int) {
        config = config or configurations
    }
}
