/*
 * A one-argument callback that, on invoke, passes the stored observer and PreDrawSizeListener to
 * the resolver's c and returns Unit. It keeps the same three objects a PreDrawSizeListener is
 * built around.
 */
package app.coil.viewsize;

import android.view.ViewTreeObserver;

import coil3.size.ViewSizeResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RemovePreDrawListener implements Function1 {
    public final ViewSizeResolver sizeResolver;
    public final ViewTreeObserver viewTreeObserver;
    public final PreDrawSizeListener preDrawListener;

    public RemovePreDrawListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, PreDrawSizeListener preDrawSizeListener) {
        this.sizeResolver = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.preDrawListener = preDrawSizeListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null; any other type throws ClassCastException
        // before c is reached.
        Throwable th = (Throwable) obj;
        ViewSizeResolver viewSizeResolver = this.sizeResolver;
        viewSizeResolver.c(this.viewTreeObserver, this.preDrawListener);
        return Unit.INSTANCE;
    }
}
