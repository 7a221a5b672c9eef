package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda under a group key: the block runs as Compose content.
 */
class ComposableContent(block: Function2<Composer, Int, Unit>, tracked: Boolean, key: Int) :
    Function2<Composer, Int, Unit> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
