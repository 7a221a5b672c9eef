/*
 * Supplies the animation specs and target values for an enter/exit transition over
 * TransitionState, and kind picks one of four jobs. Kinds 0 and 2 return the alpha or scale spec
 * for the running segment, while 1 and any other kind return the alpha or scale value for a given
 * state. For a spec, the enter holder is used for PreEnter to Visible and the exit holder for
 * Visible to PostExit. DefaultSpecs.fallbackSpec covers every other segment and any missing spec.
 */
package app.animation

import androidx.compose.animation.core.Transition

class SegmentSpecLambda(
    @JvmField val enterHolder: EnterSpecs,
    @JvmField val exitHolder: ExitSpecs,
    @JvmField val kind: Int
) : (Any?) -> Any {

    /**
     * Kinds 0 and 2 expect a Transition.Segment and every other kind expects a TransitionState, so
     * a caller that pairs the wrong kind with the wrong value gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any =
        when (kind) {
            // alpha animation spec for the running segment
            0 -> with(value as Transition.Segment<TransitionState>) {
                when {
                    TransitionState.PreEnter isTransitioningTo TransitionState.Visible ->
                        enterHolder.spec.alpha?.spec ?: DefaultSpecs.fallbackSpec
                    TransitionState.Visible isTransitioningTo TransitionState.PostExit ->
                        exitHolder.spec.alpha?.spec ?: DefaultSpecs.fallbackSpec
                    else -> DefaultSpecs.fallbackSpec
                }
            }
            // alpha value for a state
            1 -> when (value as TransitionState) {
                // Visible is always fully opaque, and the holders' alphas apply only to the start
                // and end states; a missing alpha leaves those at 1, so nothing fades.
                TransitionState.Visible -> 1f
                TransitionState.PreEnter -> enterHolder.spec.alpha?.value ?: 1f
                TransitionState.PostExit -> exitHolder.spec.alpha?.value ?: 1f
            }
            // scale animation spec for the running segment
            2 -> with(value as Transition.Segment<TransitionState>) {
                when {
                    TransitionState.PreEnter isTransitioningTo TransitionState.Visible ->
                        enterHolder.spec.scale?.spec ?: DefaultSpecs.fallbackSpec
                    TransitionState.Visible isTransitioningTo TransitionState.PostExit ->
                        exitHolder.spec.scale?.spec ?: DefaultSpecs.fallbackSpec
                    else -> DefaultSpecs.fallbackSpec
                }
            }
            // scale value for a state
            else -> when (value as TransitionState) {
                // Scale also rests at 1 when visible, and a missing scale spec makes the edge
                // states 1 too, so that side does not scale.
                TransitionState.Visible -> 1f
                TransitionState.PreEnter -> enterHolder.spec.scale?.value ?: 1f
                TransitionState.PostExit -> exitHolder.spec.scale?.value ?: 1f
            }
        }
}
