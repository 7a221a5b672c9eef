package nd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Short name of the standard library's ContinuationImpl: the state of a suspend function between
 * its suspension points. Subclasses keep their labels and locals and re-enter the function in
 * invokeSuspend.
 */
public abstract class c extends ContinuationImpl {
    public c(Continuation continuation) {
        super(continuation);
    }
}
