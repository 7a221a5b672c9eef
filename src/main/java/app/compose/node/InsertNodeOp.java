/*
 * Removes a run of child nodes from the applier's current node. It reads two ints from the scope:
 * index 0 is the start position and index 1 is the count. INSTANCE declares two int arguments to
 * match those reads.
 */
package app.compose.node;

import androidx.compose.runtime.Applier;
import app.textinput.ApplierScope;
import compose.runtime.ComposeCursor;
import compose.runtime.internal.ApplyContext;

public final class InsertNodeOp extends NodeOperation {

    public static final InsertNodeOp INSTANCE = new InsertNodeOp(2, 0, 2);

    public InsertNodeOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(ApplierScope state, Applier applier,
                            ComposeCursor effectCursor, ApplyContext ctx) {
        applier.remove(state.getInt(0), state.getInt(1));
    }
}
