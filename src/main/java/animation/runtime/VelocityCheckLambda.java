/*
 * A two-argument coroutine block that reports whether a numeric value is strictly positive.
 */
package animation.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VelocityCheckLambda extends nd.g_2 implements Function2 {
    public float value;

    public VelocityCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VelocityCheckLambda velocityCheckLambda = new VelocityCheckLambda(2, continuation);
        // The first argument is narrowed to a float here. A Double such as 1e-50 becomes 0.0f and
        // then tests false.
        velocityCheckLambda.value = ((Number) obj).floatValue();
        return velocityCheckLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        float f = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        return ((VelocityCheckLambda) create(Float.valueOf(f), continuation)).invokeSuspend(hd.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // The test is strict, so 0.0f, -0.0f, negative values and NaN all yield false, while 0.5f
        // yields true.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
