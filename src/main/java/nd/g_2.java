package nd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Short name of the standard library's SuspendLambda: a suspend lambda of the given arity whose
 * body runs in invokeSuspend.
 */
public abstract class g_2 extends SuspendLambda {
    public g_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
