/*
 * Holds one of two preview composables together with its arguments, so it can be called later as a
 * plain function. The two public constructors differ only in parameter order. Putting the title
 * first selects kind 1, which is a CategoryCard built from title, subtitle and the spread args.
 * Putting args first selects kind 0, which calls R0_2.a with action and content lambdas that share
 * one remembered integer state and the same args array.
 */
package ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

import actions.ArgsAction

import content.ArgsContent

import I.R0_2

import cards.CategoryCard

class ComposableWrapper private constructor(
    private val kind: Int,
    private val title: String,
    private val subtitle: String,
    private val args: Array<Any?>,
) {
    constructor(title: String, subtitle: String, args: Array<Any?>) : this(
        kind = 1,
        title = title,
        subtitle = subtitle,
        args = args,
    )

    constructor(args: Array<Any?>, title: String, subtitle: String) : this(
        kind = 0,
        title = title,
        subtitle = subtitle,
        args = args,
    )

    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls to the CategoryCard branch.
        when (kind) {
            0 -> {
                // Kept with remember so the counter survives recomposition, and ArgsAction and
                // ArgsContent get the same state object, so a change made through one is seen by
                // the other.
                val state = remember {
                    mutableIntStateOf(0)
                }
                val capturedContent = args
                R0_2.a(
                    null,
                    null,
                    null,
                    null,
                    null,
                    { ArgsAction(capturedContent, state) },
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    { ArgsContent(title, subtitle, capturedContent, state) },
                )
            }
            else -> {
                val contentArgs = args
                // The spread operator passes each array element as its own vararg argument, and a
                // zero-length array passes none.
                CategoryCard(title, subtitle, *contentArgs)
            }
        }
    }
}
