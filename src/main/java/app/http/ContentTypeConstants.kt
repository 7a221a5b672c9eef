/*
 * Shares one read-only set of classes, holding only InputStream.
 */
package app.http

import java.io.InputStream
import kotlin.reflect.KClass

object ContentTypeConstants {

    public val binaryTypes: Set<KClass<*>> = setOf(
        InputStream::class
    )
}
