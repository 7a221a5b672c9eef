package app.stack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/**
 * Short name of Decompose's stack Children(stack, modifier, animation, content) in its compiled
 * form; it hands on to the library. The content is a compiled composable lambda of the child.
 */
object StackHost {

    /** A set bit 1 of [defaults] leaves the modifier at Modifier, bit 2 the animation at none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <C : Any, T : Any> Children(
        stack: Value<ChildStack<C, T>>,
        modifier: Modifier,
        animation: StackAnimation<C, T>?,
        content: Function3<Child.Created<C, T>, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val host: @Composable () -> Unit = {
            Children(
                stack = stack,
                modifier = if (defaults and 2 != 0) Modifier else modifier,
                animation = if (defaults and 4 != 0) null else animation,
            ) { child -> content.invoke(child, currentComposer, 0) }
        }
        (host as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
