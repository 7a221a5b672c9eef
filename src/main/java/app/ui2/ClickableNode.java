/*
 * Clickable node built on j_2 that handles pointer input by running ClickablePointerBlock in a
 * child coroutine scope. The block is handed a press-interaction lambda, a tap handler and a
 * wrapper around the pointer scope. For key input, W1 always returns false and X1 invokes v for
 * every event it receives. The constructor forwards all six arguments unchanged to j_2.
 */
package app.ui2;

import android.view.KeyEvent;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.u1_2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutine3.CoroutineState;
import app.coroutines3.ScopeKt;
import app.gestures.ClickablePointerBlock;
import app.gestures.GestureDispatchers;
import app.gestures.PointerScopeWrapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import lottie.compose.DispatchingSuspendLambda;

import app.ui2.j_2;

import semantics.SemanticsConfig;

public class ClickableNode extends j_2 {
    /**
     * Runs the gesture block in a child coroutine scope. Returns the suspension marker while
     * suspended, and Unit.INSTANCE for any other result.
     */
    @Override
    public final Object S1(PointerInputScope pointerInputScope, Continuation continuation) {
        // PressInteractionLambda is built here with 0 as its third argument, while
        // IndicationPressNode builds it with 1.
        PressInteractionLambda pressInteractionLambda = new PressInteractionLambda(this, null, 0);
        // The tap handler is a u1_2 created with 18 and this node.
        u1_2 tapHandler = new u1_2(18, this);
        DispatchingSuspendLambda dispatchingSuspendLambda = GestureDispatchers.defaultHandler;
        // Both the raw pointerInputScope and this wrapper around it are handed to the block.
        PointerScopeWrapper pointerScopeWrapper = new PointerScopeWrapper(pointerInputScope);
        Object result = ScopeKt.coroutineScope(new ClickablePointerBlock(pointerInputScope, pressInteractionLambda, tapHandler, pointerScopeWrapper, null), continuation);
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        if (result != coroutineState) {
            result = unit;
        }
        return result == coroutineState ? result : unit;
    }

    @Override
    public final boolean W1(KeyEvent keyEvent) {
        // Returns false for every key event, whatever its key or action.
        return false;
    }

    @Override
    public final void X1(KeyEvent keyEvent) {
        // Runs v for every key event passed here, with no check of the key or of an enabled flag.
        this.v.invoke();
    }

    public ClickableNode(MutableInteractionSource mutableInteractionSource, IndicationNodeFactory indicationNodeFactory, boolean z, String str, SemanticsConfig semanticsConfig, Function0 function0) {
        super(mutableInteractionSource, indicationNodeFactory, z, str, semanticsConfig, function0);
    }
}
