/*
 * Read-only HttpRequest view built from a ClientCall and a RequestBuilder. The constructor reads
 * the builder's method value, URL, headers and attributes once, so reassigning those builder
 * fields later does not reach the wrapper, while the coroutine context is fetched from the call on
 * every request.
 */
package pipeline.factory;

import call.ClientCall;
import coroutines.AttributeStore;
import url.RequestHeaders;
import url.TextValue;
import url.Url;

import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestWrapper implements HttpRequest {
    public final ClientCall call;

    public final AttributeStore attributes;
    public final RequestHeaders headers;
    public final TextValue requestData;
    public final Url url;

    public HttpRequestWrapper(ClientCall call, RequestBuilder builder) {
        this.call = call;
        this.requestData = builder.requestData;
        this.url = builder.url;
        this.headers = builder.headers;
        this.attributes = builder.attributes;
    }

    @Override
    public final TextValue getMethod() {
        return this.requestData;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.call.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }
}
