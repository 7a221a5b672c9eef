/*
 * Coroutine dispatcher that routes dispatch, yield, the dispatch-needed check and
 * limitedParallelism either to Dispatchers.unconfined or to a wrapped delegate. The choice is made
 * again on every call from the flag d.
 */
package app.media.image;

import app.coroutines3.CoroutineDispatcher;
import app.coroutines3.Dispatchers;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatchCoroutineDispatcher extends CoroutineDispatcher {
    /**
     * Gives atomic access to d by name, so the field must stay a volatile int called d for the
     * updater to work.
     */
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher.class, "d");
    public final CoroutineDispatcher delegate;
    /**
     * Starts at 1, which selects Dispatchers.unconfined.
     */
    public volatile int d = 1;

    public DeferredDispatchCoroutineDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return resolveDelegate().isDispatchNeeded(context);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        // The limited view comes from whichever dispatcher is current at call time and stays tied
        // to that dispatcher afterwards.
        return resolveDelegate().limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        // Names only the delegate, not which dispatcher the flag currently selects.
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    // while d is 1, work goes to Dispatchers.unconfined instead of the delegate
    public final CoroutineDispatcher resolveDelegate() {
        return updater.get(this) == 1 ? Dispatchers.unconfined : this.delegate;
    }
}
