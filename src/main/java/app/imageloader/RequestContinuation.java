/*
 * Resume point for AppImageLoader.execute. invokeSuspend stores the resumed value, sets the top
 * bit of label and calls execute again with itself. The listener, delegate, image and metrics
 * fields are not written here; they are left for execute.
 */
package app.imageloader;

import app.metrics.Metrics;

import coil3.Image;
import coil3.request.RequestDelegate;

import app.coroutines.internal.Continuation2;

public final class RequestContinuation extends Continuation2 {
    public final AppImageLoader loader;
    public int label;
    public EmptyRequestListener listener;
    public RequestDelegate delegate;
    public Image image;
    public Metrics metrics;
    public Object result;

    public RequestContinuation(AppImageLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.execute(null, 0, this);
    }
}
