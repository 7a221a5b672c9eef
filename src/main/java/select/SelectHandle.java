/*
 * Holds one registered clause of a SelectOperation: an owner token, three Function3 values, a
 * Function, a SelectState, and the handle that registration leaves behind. dispose releases that
 * handle according to its runtime type. A CancellableSegment is told to cancel the slot at index
 * using the operation's context, a DisposableHandle is disposed, and anything else, including
 * null, is ignored.
 */
package select;

import concurrency.CancellableSegment;
import concurrency.SelectState;

import kotlin.Function;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.DisposableHandle;

public final class SelectHandle {
    /**
     * Mutable and set after construction; dispose decides what to do from this object's runtime
     * type.
     */
    public Object handle;
    public final SelectOperation selectInstance;
    public final Object ownerToken;
    public final Function3 onSelect;
    public final Function3 onCancel;
    public final SelectState clauseRegistry;
    public final Function onComplete;
    public final Function3 onCleanup;
    /**
     * Starts at -1 and is passed to onCancellation when the handle is a CancellableSegment.
     */
    public int index;

    public SelectHandle(SelectOperation selectOperation, Object obj, Function3 function3, Function3 function32, SelectState selectState, Function function, Function3 function33) {
        this.selectInstance = selectOperation;
        this.ownerToken = obj;
        this.onSelect = function3;
        this.onCancel = function32;
        this.clauseRegistry = selectState;
        this.onComplete = function;
        this.onCleanup = function33;
        this.index = -1;
    }

    public final void dispose() {
        Object obj = this.handle;
        SelectOperation selectOperation = this.selectInstance;
        // The early return makes sure a segment handle is never also disposed as a
        // DisposableHandle.
        if (obj instanceof CancellableSegment) {
            ((CancellableSegment) obj).onCancellation(this.index, selectOperation.context);
            return;
        }
        DisposableHandle disposableHandle = null;
        if (obj instanceof DisposableHandle) {
            disposableHandle = (DisposableHandle) obj;
        }
        if (disposableHandle != null) {
            disposableHandle.dispose();
        }
    }
}
