@file:JvmName("c0_2")

package androidx.compose.material3

/**
 * Short name of Material 3's ColorScheme. The one-letter members are its colours in declaration
 * order (a primary, b onPrimary, ... n background, p surface, q onSurface, w error), as packed
 * Long values, the form compiled code passes them in. Java reads them as c0_2.getN(scheme).
 */
typealias c0_2 = ColorScheme

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.g: Long get() = onSecondary.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
