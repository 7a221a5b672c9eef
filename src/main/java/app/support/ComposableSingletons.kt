/*
 * Holds six identical content lambdas that emit nothing and one saver function. Each empty lambda
 * skips to its group end only when changed and 3 equals 2 and the composer is skipping. For
 * example, changed = 2 skips, while changed = 3 gives 3 and does not. contentG ignores its
 * SaverScope and returns it.a.d.value cast to l0_2.
 */
package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope

object ComposableSingletons {
    // Empty composable bodies that only skip to the group end when nothing changed.
    val emptyContent1: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val emptyContent2: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val emptyContent3: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val emptyContent4: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val emptyContent5: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    val emptyContent6: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The cast fails at runtime if the stored value is null or of another type.
     */
    val contentG: Function2<SaverScope, k0_2, l0_2> = { _, it ->
        it.a.d.value as l0_2
    }
}
