/*
 * A one-argument coroutine block that ends the animation of its captured AnimationController. It
 * has no suspension point, so it completes in one call.
 */
package animation.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResetStateLambda extends nd.g_2 implements Function1 {
    public final AnimationController this$0;

    public ResetStateLambda(AnimationController animationController, Continuation continuation) {
        super(1, continuation);
        this.this$0 = animationController;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ResetStateLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // invoke makes a fresh copy bound to the given continuation and runs its body at once.
        // Whatever invokeSuspend returns is discarded, and Unit is returned.
        ResetStateLambda resetStateLambda = (ResetStateLambda) create((Continuation) obj);
        hd.y_2 unit = hd.y_2.a;
        resetStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // The whole body is this single call on the captured controller. Calling invoke again
        // repeats it.
        AnimationController.endAnimation(this.this$0);
        return hd.y_2.a;
    }
}
