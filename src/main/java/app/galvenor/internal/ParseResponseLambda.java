/*
 * Suspend lambda that parses a stored JSON string into H_2 with the provider's Gson instance and
 * returns the parsed object.
 */
package app.galvenor.internal;

import app.coroutines.internal.SuspendLambda;
import app.coroutine3.CoroutineState;
import app.packages.ResultKt;

import cloud.galvenor.mobile_sdk.models.H_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ParseResponseLambda extends SuspendLambda implements Function2 {
    public final String json;
    public final GsonProvider client;

    public ParseResponseLambda(GsonProvider gsonProvider, String str, Continuation continuation) {
        super(2, continuation);
        this.client = gsonProvider;
        this.json = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseResponseLambda(this.client, this.json, continuation);
    }

    /**
     * Builds a fresh copy bound to the given completion through create and runs its body at once
     * with Unit. The body never suspends, so the parsed object is the direct return value.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ParseResponseLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows if the lambda was resumed with a failed result, before any parsing happens.
        ResultKt.throwOnFailure(obj);
        final Object fromJson = this.client.getGson().fromJson(this.json, H_2.class);
        return fromJson;
    }
}
