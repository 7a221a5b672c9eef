/*
 * A one-argument coroutine block that snaps an AnimationController to a target. It ends the
 * controller's animation, resolves the captured target and writes the result to both the holder's
 * current value and the controller's currentState.
 */
package animation.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UpdateStateLambda extends nd.g_2 implements Function1 {
    public final Object $target;
    public final AnimationController this$0;

    public UpdateStateLambda(AnimationController animationController, Object obj, Continuation continuation) {
        super(1, continuation);
        this.this$0 = animationController;
        this.$target = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UpdateStateLambda(this.this$0, this.$target, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A fresh copy bound to the given continuation runs synchronously, and Unit is returned
        // whatever invokeSuspend yields.
        UpdateStateLambda updateStateLambda = (UpdateStateLambda) create((Continuation) obj);
        hd.y_2 unit = hd.y_2.a;
        updateStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // endAnimation runs before the resolved value is written, so these writes come after
        // whatever it does to the controller's state.
        AnimationController.endAnimation(this.this$0);
        Object obj2 = this.$target;
        AnimationController animationController = this.this$0;
        // The same resolved value goes to both places, so holder.current and currentState agree
        // once this block returns.
        Object value = AnimationController.resolveTarget(animationController, obj2);
        animationController.holder.current.setValue(value);
        animationController.currentState.setValue(value);
        return hd.y_2.a;
    }
}
