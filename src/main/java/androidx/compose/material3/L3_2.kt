@file:JvmName("L3_2")

package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

/**
 * Short name of Material 3's Typography. The one-letter members are its styles in declaration
 * order (a displayLarge ... g titleLarge, j bodyLarge, k bodyMedium, n labelMedium, o labelSmall).
 * Java reads them as L3_2.getJ(typography).
 */
typealias L3_2 = Typography

val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
