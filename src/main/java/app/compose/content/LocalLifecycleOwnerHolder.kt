/*
 * Supplies a LocalLifecycleOwner composition local, resolved once when the companion is
 * initialized. It finds compose-ui's own getter by reflection and reuses the local that getter
 * returns. If that lookup fails, it creates a static local whose default is ServiceProviderFactory
 * case 0, which throws.
 */
package app.compose.content

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

    abstract class LocalLifecycleOwnerHolder {
        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner?> = run {
                // Reuse compose-ui's LocalLifecycleOwner unless it is missing or marked deprecated.
                val existing = runCatching {
                    // A null class loader, a missing class or method, or a failing invoke all end
                    // up in runCatching and yield null; a result of the wrong type also yields
                    // null through the as? cast.
                    val classLoader = LifecycleOwner::class.java.classLoader!!
                    val getter = classLoader
                        .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                        .getMethod("getLocalLifecycleOwner")
                    if (getter.annotations.any { it is Deprecated }) {
                        null
                    } else {
                        getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner?>
                    }
                }.getOrNull()

                if (existing != null) {
                    existing
                } else {
                    val factory = ServiceProviderFactory(0)
                    // The local's type is nullable, yet reading it with no provider throws
                    // IllegalStateException instead of returning null.
                    staticCompositionLocalOf(factory as () -> LifecycleOwner?)
                }
            }
        }
    }
