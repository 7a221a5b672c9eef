/*
 * Resumes a suspended coroutine with a view's size on the first pre-draw pass where the
 * ViewSizeResolver can supply one. Passes without a size do nothing. Once a size appears, the
 * listener passes the observer and itself to the resolver's c, then resumes the continuation.
 */
package app.coil.viewsize;

import app.coroutines3.CancellableContinuation;

import android.view.ViewTreeObserver;

import coil3.size.ViewSizeResolver;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation continuation;
    /**
     * Set on the first resume, so later passes that also find a size do not resume the
     * continuation a second time.
     */
    public boolean resumed;
    public final ViewSizeResolver sizeResolver;
    public final ViewTreeObserver viewTreeObserver;

    public PreDrawSizeListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableContinuation cancellableContinuation) {
        this.sizeResolver = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = cancellableContinuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewSizeResolver viewSizeResolver = this.sizeResolver;
        Size size = viewSizeResolver.getSize();
        if (size != null) {
            viewSizeResolver.c(this.viewTreeObserver, this);
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
            // Both branches return true, which lets Android go ahead with drawing the current
            // frame whether or not a size was found.
            return true;
        }
        return true;
    }
}
