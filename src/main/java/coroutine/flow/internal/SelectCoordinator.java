/*
 * Declares two operations on a SelectState: trying a selection and listing clause continuations.
 */
package coroutine.flow.internal;

import kotlin.coroutines.Continuation;

public abstract class SelectCoordinator {

    public abstract boolean trySelect(SelectState state);

    public abstract Continuation[] getClauses(SelectState state);
}
