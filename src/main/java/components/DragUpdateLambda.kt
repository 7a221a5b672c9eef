/*
 * One-argument callback whose behaviour is fixed by the constructor that built it. With id 0 it
 * scales an incoming packed offset and writes the result into a MutableState; with id 1 it
 * advances an AnimationTransition from a frame time in nanoseconds. The scale field is the offset
 * multiplier in the first case and the duration scale that divides elapsed time in the second, and
 * target holds the state or the transition to be cast back in invoke.
 */
package components

import androidx.compose.runtime.MutableState
import androidx.media3.common.audio.c
import animation.AnimationTransition
import geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong

class DragUpdateLambda private constructor(
    @JvmField val id: Int,
    @JvmField val scale: Float,
    @JvmField val target: Any?,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    constructor(scale: Float, state: MutableState<*>) : this(0, scale, state)

    constructor(transition: AnimationTransition, scale: Float) : this(1, scale, transition)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        when (id) {
            0 -> {
                // Scales the incoming offset and stores it only when it changed.
                val packed = (p as PackedOffset).packedValue
                val x = PackedOffset.x(packed)
                val factor = scale
                val scaledX = x * factor
                val scaledY = PackedOffset.y(packed) * factor
                val state = target as MutableState<PackedOffset>
                // For scale 2 and an incoming offset (3, 4) the candidate is (6, 8); if the state
                // already holds (6, 8), no assignment is made.
                if (PackedOffset.x(state.value.packedValue) != scaledX ||
                    PackedOffset.y(state.value.packedValue) != scaledY
                ) {
                    val updated = c.g(scaledX, scaledY)
                    state.value = PackedOffset(updated)
                }
            }
            else -> {
                val frameTimeNanos = (p as Number).toLong()
                val transition = target as AnimationTransition
                // Frames that arrive while the transition is seeking change nothing.
                if (!transition.isSeeking()) {
                    val startTime = transition.startTimeNanos
                    // Long.MIN_VALUE marks a transition that has not started yet; the first frame
                    // records its own time as the start and sets the running state to true, so
                    // that frame's play time is 0.
                    if (startTime.readLong() == Long.MIN_VALUE) {
                        startTime.writeLong(frameTimeNanos)
                        transition.transitionState.runningState.value = true
                    }
                    var playTime = frameTimeNanos - startTime.readLong()
                    val durationScale = scale
                    if (durationScale != 0.0f) {
                        // A nonzero scale divides the elapsed time: with scale 2 and 1,000,000 ns
                        // elapsed, the play time becomes 500,000 ns. At zero the raw elapsed time
                        // is kept, and onFrame receives true.
                        playTime = (playTime.toDouble() / durationScale).roundToLong()
                    }
                    // playTimeNanos is written only when seekState is null; onFrame runs in either
                    // case.
                    if (transition.seekState == null) {
                        transition.playTimeNanos.writeLong(playTime)
                    }
                    transition.onFrame(playTime, durationScale == 0.0f)
                }
            }
        }
    }
}
