/*
 * Dispose result that releases the ExoPlayer target when kind is 0 and otherwise does nothing.
 */
package app.stories.ui

class DisposableCleanup(private val kind: Int, private val target: Any): androidx.compose.runtime.DisposableEffectResult{
    override fun dispose() {
        when (kind) {
            0 -> (target as androidx.media3.exoplayer.ExoPlayer).release()
            else -> Unit
        }
    }
}
