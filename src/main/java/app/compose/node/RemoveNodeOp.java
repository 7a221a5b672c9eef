/*
 * Takes no int or object arguments. It removes the group at the effect cursor's position by
 * delegating to ComposeErrors.removeGroup with the apply context. INSTANCE is the shared instance
 * used for every such operation.
 */
package app.compose.node;

import androidx.compose.runtime.Applier;
import app.textinput.ApplierScope;
import compose.runtime.ComposeCursor;
import compose.runtime.ComposeErrors;
import compose.runtime.internal.ApplyContext;

public final class RemoveNodeOp extends NodeOperation {

    public static final RemoveNodeOp INSTANCE = new RemoveNodeOp(0, 0, 3);

    public RemoveNodeOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(ApplierScope state, Applier applier,
                            ComposeCursor effectCursor, ApplyContext ctx) {
        ComposeErrors.removeGroup(effectCursor, ctx);
    }
}
