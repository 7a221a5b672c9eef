/*
 * Loads the image for one push message as a coroutine body and returns the bitmap, or the failure,
 * wrapped in an Outcome. create copies the message, context and options into a new instance bound
 * to a scope, and invoke builds such an instance and runs invokeSuspend with Unit. The body never
 * suspends: it calls the loader held by PushHandler.imageHolder directly, logs before and after,
 * and returns.
 */
package push;

import android.content.Context;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import cloud.galvenor.mobile_sdk.pushes.handler.image.GalvenorImageLoader;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logs;

import app.image3.ImageOptions;

import util.unsigned.Outcome;
import kotlin.Unit;

public final class ImageLoadCoroutine extends SuspendLambda implements Function2 {
    public final PushMessage request;
    public final Context context;
    public final ImageOptions options;
    public Object scope;

    public ImageLoadCoroutine(PushMessage pushMessage, Context context, ImageOptions imageOptions, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.request = pushMessage;
        this.context = context;
        this.options = imageOptions;
    }

    @Override // app.coroutines.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        ImageOptions imageOptions = this.options;
        ImageLoadCoroutine imageLoadCoroutine = new ImageLoadCoroutine(this.request, context, imageOptions, continuation);
        // Each call to create makes a new copy, so the scope set here belongs to that copy only.
        imageLoadCoroutine.scope = obj;
        return imageLoadCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any loading starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PushMessage remoteMessage = this.request;
        Context context = this.context;
        ImageOptions imageOptions = this.options;
        try {
            PushHandler pushHandler = PushHandler.INSTANCE;
            final GalvenorImageLoader galvenorImageLoader = PushHandler.imageHolder.imageLoader;
            Logs.INSTANCE.log(pushHandler, PushHandler.logPrefix(remoteMessage, "Image loading started, imageLoader=" + galvenorImageLoader));
            obj = galvenorImageLoader.g(context, remoteMessage, imageOptions);
            Logs.INSTANCE.log(pushHandler, PushHandler.logPrefix(remoteMessage, "Image loading complete, bitmap=" + obj));
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        return new Outcome(obj);
    }
}
