/*
 * Represents a Content-Disposition header value: a disposition token plus its parameters, whose
 * storage and rendering come from Ktor's HeaderValueWithParameters. Equality and hashing both
 * compare the token and the parameter list, and the companion offers four presets with no
 * parameters.
 */
package url

import io.ktor.http.HeaderValueParam
import io.ktor.http.HeaderValueWithParameters

public class ContentDisposition(
    disposition: String,
    parameters: List<HeaderValueParam>
) : HeaderValueWithParameters(disposition, parameters) {

    /**
     * The string compare is case-sensitive and the lists are compared element by element, so
     * "attachment" with parameters [a, b] differs from [b, a].
     */
    override fun equals(other: Any?): Boolean {
        return other is ContentDisposition &&
                content == other.content &&
                parameters == other.parameters
    }

    /**
     * Combines the same two values equals checks, using the 31 multiplier, so objects that are
     * equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }

    /**
     * The presets carry no parameters; one with a filename must be built through the constructor.
     */
    public companion object {
        public val File: ContentDisposition = ContentDisposition("file", emptyList())
        public val Mixed: ContentDisposition = ContentDisposition("mixed", emptyList())
        public val Attachment: ContentDisposition = ContentDisposition("attachment", emptyList())
        public val Inline: ContentDisposition = ContentDisposition("inline", emptyList())
    }
}
