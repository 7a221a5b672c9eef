/*
 * Moves the effect cursor back to the start of its group table so it can be walked again from the
 * first group. It refuses while the cursor is inserting. Otherwise it recomputes marks and resets
 * the group, slot and node positions.
 */
package app.compose.node;

import androidx.compose.runtime.Applier;
import app.textinput.ApplierScope;
import compose.runtime.ComposeCursor;
import compose.runtime.ComposeErrors;
import compose.runtime.internal.ApplyContext;

public final class ResetNodeOp extends NodeOperation {

    public static final ResetNodeOp INSTANCE = new ResetNodeOp(0, 0, 3);

    public ResetNodeOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(ApplierScope state, Applier applier,
                            ComposeCursor effectCursor, ApplyContext ctx) {
        if (effectCursor.insertCount != 0) {
            ComposeErrors.runtimeError("Cannot reset when inserting");
        }
        effectCursor.recalculateMarks();
        effectCursor.currentGroup = 0;
        // The group end is the capacity minus the gap length, which is the count of groups in use.
        // For example, a capacity of 32 with a gap of 12 gives an end of 20.
        effectCursor.currentGroupEnd = effectCursor.capacity() - effectCursor.groupGapLen;
        effectCursor.currentSlot = 0;
        // Slot start and end are both 0, so the slot range is empty until the cursor enters a
        // group.
        effectCursor.currentSlotEnd = 0;
        effectCursor.nodeCount = 0;
    }
}
