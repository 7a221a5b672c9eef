/*
 * Runs a block under the InfiniteAnimationPolicy found in the caller's coroutine context under key
 * G0_2.a, if there is one.
 */
package animation.runtime;

import androidx.compose.ui.platform.G0_2;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.jvm.functions.Function1;

import O.P_2;

public abstract class AnimationPolicyRunner {
    public static final Object runWithAnimationPolicy(Function1 function1, nd.c continuation) {
        InfiniteAnimationPolicy infiniteAnimationPolicy = (InfiniteAnimationPolicy) continuation.getContext().v(G0_2.a);
        // Without a policy in the context the block runs directly.
        if (infiniteAnimationPolicy == null) {
            return P_2.a(continuation.getContext()).i0(function1, continuation);
        }
        // With a policy present, the block is wrapped in AnimationPolicyLambda and handed to the
        // policy's g0 together with the same continuation.
        return infiniteAnimationPolicy.g0(new AnimationPolicyLambda(function1, null), continuation);
    }
}
