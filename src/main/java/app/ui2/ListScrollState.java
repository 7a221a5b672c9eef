/*
 * Scroll state that keeps a scroll position and lower and upper bounds in int state holders.
 * Scrolling is forwarded to a ScrollableDelegate built around a u1_2 delta handler. The can-scroll
 * answers come from two derived states built from CanScrollLambda. Raw deltas, scroll calls and
 * a() all go through the delegate.
 */
package app.ui2;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.material3.u1_2;

import kotlin.jvm.functions.Function2;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.Continuation2;
import app.gestures.ScrollableDelegate;
import app.interaction.InteractionSourceHolder;

import savedstate.SavedStateKeys;

import composeutil.ComposeNodeHelper;
import composeutil.MutableIntStateHolder;

public final class ListScrollState implements ScrollableState {
    public static final G.r_2 Saver;

    public float scrollOffset;

    public final MutableIntStateHolder scrollPosition;

    public final MutableIntStateHolder lowerBound;

    public final InteractionSourceHolder mutatorMutex;

    public final MutableIntStateHolder upperBound;

    public final ScrollableDelegate scrollableState;

    public final androidx.compose.runtime.d canScrollForwardState;

    public final androidx.compose.runtime.d canScrollBackwardState;

    static {
        ListScrollState$Companion$Saver$1 saveLambda = ListScrollState$Companion$Saver$1.INSTANCE;
        ListScrollState$Companion$Saver$2 restoreLambda = ListScrollState$Companion$Saver$2.INSTANCE;
        G.r_2 defaultSaver = SavedStateKeys.defaultSaver;
        // Saver is built once at class load from the Saver$1 save lambda and the Saver$2 restore
        // lambda, with 28 as the first argument.
        Saver = new G.r_2(28, saveLambda, restoreLambda);
    }

    /**
     * i is the starting scroll position. The bounds start at 0 and Integer.MAX_VALUE.
     */
    public ListScrollState(int i) {
        this.scrollPosition = new MutableIntStateHolder(i);
        this.lowerBound = new MutableIntStateHolder(0);
        this.mutatorMutex = new InteractionSourceHolder();
        this.upperBound = new MutableIntStateHolder(Integer.MAX_VALUE);
        u1_2 deltaHandler = new u1_2(19, this);
        this.scrollableState = new ScrollableDelegate(deltaHandler);
        // Forward uses CanScrollLambda kind 1 and backward uses kind 0. b reads the kind 0 state
        // and d the kind 1 state.
        this.canScrollForwardState = ComposeNodeHelper.derivedStateOf(new CanScrollLambda(this, 1));
        this.canScrollBackwardState = ComposeNodeHelper.derivedStateOf(new CanScrollLambda(this, 0));
    }

    @Override
    public final boolean a() {
        return this.scrollableState.a();
    }

    @Override
    public final boolean b() {
        // The state value is cast to Boolean and unboxed, so a null value would throw.
        return (Boolean) this.canScrollBackwardState.getValue();
    }

    @Override
    public final Object scroll(ScrollPriority scrollPriority, Function2 function2, Continuation2 continuation2) {
        Object objC = this.scrollableState.scroll(scrollPriority, function2, continuation2);
        // The delegate's result is passed through only when it is the suspension marker; any other
        // result is replaced by hd.y_2.a.
        return objC == CoroutineState.COROUTINE_SUSPENDED ? objC : hd.y_2.a;
    }

    @Override
    public final boolean d() {
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        // Passes the delta straight to the delegate and returns its value unchanged.
        return this.scrollableState.dispatchRawDelta(delta);
    }
}
