/*
 * Looks up Throwable's addSuppressed and getSuppressed by reflection once, on first access to the
 * object, and leaves each one null when it is absent.
 */
package ui.util

import java.lang.reflect.Method

internal object SuppressedExceptionMethods {
    val addSuppressedMethod: Method?
    val getSuppressedMethod: Method?

    init {
        val allMethods = Throwable::class.java.methods
        // This is matched by exact signature, whereas getSuppressed below is matched by name
        // alone.
        addSuppressedMethod = allMethods.find {
            it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
        }
        getSuppressedMethod = allMethods.find {
            it.name == "getSuppressed"
        }
    }
}
