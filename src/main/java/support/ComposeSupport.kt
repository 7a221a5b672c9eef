package support

import androidx.compose.runtime.Composer

/** Helpers of compiled composables. */
object ComposeSupport {
    /**
     * A `when` over a sealed type that matched no branch: its empty group under [key] is still
     * opened and closed, and the exception to throw is returned.
     */
    @JvmStatic
    fun noBranchMatchedIn(composer: Composer, key: Int): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
