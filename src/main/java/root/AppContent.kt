package root

import androidx.compose.runtime.Composer
import app.util.MainActivityContent
import pro.arora.mobile.multiplatform.MainActivity

/**
 * Field b selects the content: 1 is the main activity's root content.
 */
class AppContent(private val a: Any, private val b: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (b) {
            1 -> (MainActivityContent(a as MainActivity) as Function2<Composer, Int, Unit>).invoke(composer, changed)
        }
    }
}
