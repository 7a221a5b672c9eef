/*
 * Continuation frame for ContentConverter.decodeString. Its L$ fields keep a content type, a
 * charset, type info and an object across a suspension. On resumption, invokeSuspend records the
 * result, marks label and re-enters decodeString with null arguments and this frame.
 */
package app.http.decode;

import app.coroutines.internal.ContinuationImpl;

import app.typeinfo.TypeInfo;

import app.http.ContentType;

import java.nio.charset.Charset;

public final class DecodeStringContinuation extends ContinuationImpl {
    public ContentType L$0;
    public Charset L$1;
    public TypeInfo L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final ContentConverter this$0;

    public DecodeStringContinuation(ContentConverter converter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decodeString(null, null, null, null, this);
    }
}
