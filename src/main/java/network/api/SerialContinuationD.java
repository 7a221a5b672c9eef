/*
 * Carries the resumable state for ApiServiceImpl.patch: label, the last result, and the public
 * serializer and descriptorRef slots. Like the get holder, it is constructed from a plain Kotlin
 * Continuation rather than a Continuation2.
 */
package network.api;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;

import descriptor.SerialDescriptorRef;

// Suspension state of ApiServiceImpl.patch
public final class SerialContinuationD extends Continuation2 {
    public KSerializer serializer;
    public SerialDescriptorRef descriptorRef;
    public int label;
    public Object result;
    public final ApiServiceImpl service;

    public SerialContinuationD(ApiServiceImpl apiServiceImpl, Continuation continuation) {
        this.service = apiServiceImpl;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Six regular arguments are null, the most of the four holders, so patch must be
        // re-entered through this continuation's label and result.
        return this.service.patch(null, null, null, null, null, null, this);
    }
}
