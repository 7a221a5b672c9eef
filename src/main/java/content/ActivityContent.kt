/*
 * Lets callers hand a raw composable function to an activity; it is invoked inside setContent with
 * the current composer and zero change flags.
 */
package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Sets an activity's Compose content.
 */
object ActivityContent {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, Unit>) {
        activity.setContent {
            content.invoke(currentComposer, 0)
        }
    }
}
