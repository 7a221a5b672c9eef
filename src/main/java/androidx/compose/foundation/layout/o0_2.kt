package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The window insets padding factories of the foundation layout library, by index in the order
 * that library declares them; the second argument is the factory's arity. Index 3 is the system
 * bars padding, which an edge-to-edge root needs.
 */
fun o0_2(index: Int, arity: Int): @Composable Modifier.() -> Modifier = when (index) {
    3 -> systemBarsPaddingFactory
    else -> throw IllegalArgumentException("No insets padding factory $index")
}

private val systemBarsPaddingFactory: @Composable Modifier.() -> Modifier = {
    windowInsetsPadding(WindowInsets.systemBars)
}
