/*
 * Holds the current mutator reference, which starts null, and a mutex obtained from c.a().
 * mutateDefault packages the block with Default priority into a MutateLambda and runs it through
 * Fd.z_2.c.
 */
package animation.runtime;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import Od.b_2;
import Od.c;

public final class MutatorMutex {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final b_2 mutex = c.a();

    // Runs the block with the default priority.
    public static Object mutateDefault(MutatorMutex mutatorMutex, Function1 function1, Continuation continuation) {
        MutatePriority priority = MutatePriority.Default;
        // The priority, this mutex and the block are captured in the lambda, and the caller's
        // continuation is passed on unchanged.
        return Fd.z_2.c(new MutateLambda(priority, mutatorMutex, function1, null), continuation);
    }
}
