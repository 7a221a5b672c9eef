/*
 * A suspend lambda that starts two text-drag coroutines, DragStartCoroutine and
 * DragUpdateCoroutine. Both get the same PointerInputScope and TextDragObserver. create makes a
 * copy and stores the incoming CoroutineScope in scope. invoke makes that copy and runs its body
 * with hd.y_2.a. The body passes scope to Fd.D_2.r once for each child, each time with
 * Fd.B_2.UNDISPATCHED. It returns whatever the second call returns.
 */
package app.ui.drag;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DragGestureCoroutine extends nd.g_2 implements Function2 {
    public final TextDragObserver dragObserver;
    public final PointerInputScope pointerScope;
    /**
     * Set only by create and cast to CoroutineScope in invokeSuspend. An instance built by the
     * constructor alone has null here.
     */
    public Object scope;

    public DragGestureCoroutine(PointerInputScope pointerInputScope, TextDragObserver textDragObserver, Continuation continuation) {
        super(2, continuation);
        this.pointerScope = pointerInputScope;
        this.dragObserver = textDragObserver;
    }

    @Override // nd.g_2
    public final Continuation create(Object value, Continuation continuation) {
        DragGestureCoroutine dragGestureCoroutine = new DragGestureCoroutine(this.pointerScope, this.dragObserver, continuation);
        // invokeSuspend starts both children in this scope, so the body should run only on an
        // instance made through create.
        dragGestureCoroutine.scope = value;
        return dragGestureCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DragGestureCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(hd.y_2.a);
    }

    @Override // nd.g_2
    public final Object invokeSuspend(Object result) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PointerInputScope pointerInputScope = this.pointerScope;
        TextDragObserver textDragObserver = this.dragObserver;
        // both gesture detectors are started right away in the same scope
        Fd.D_2.r(coroutineScope, null, Fd.B_2.UNDISPATCHED, new DragStartCoroutine(pointerInputScope, textDragObserver, null), 1);
        // Only the second call's result is returned; the first call's result is dropped.
        return Fd.D_2.r(coroutineScope, null, Fd.B_2.UNDISPATCHED, new DragUpdateCoroutine(pointerInputScope, textDragObserver, null), 1);
    }
}
