/*
 * Abstract HTTP response that also acts as a coroutine scope; subclasses supply the body channel,
 * request data, timing, context and status. toString prints HttpResponse[url, status], with the
 * url read from SerializerHost.requestOf(this).
 */
package app.network.pipeline;

import http.MenuPresenter;
import http.OrderDetailsComponent2;

import io.ktor.http.HttpMessage;
import io.ktor.utils.io.ByteReadChannel;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {
    public HttpResponseBase() {
    }

    public abstract ByteReadChannel getContent();

    public abstract yc.b_2 getRequestData();

    public abstract Yc.d getRequestTime();

    public abstract Yc.d getResponseTime();

    public abstract MenuPresenter getResponseContext();

    public abstract OrderDetailsComponent2 getStatus();

    @Override
    public final String toString() {
        return "HttpResponse[" + SerializerHost.requestOf(this).getUrl() + ", " + getStatus() + "]";
    }
}
