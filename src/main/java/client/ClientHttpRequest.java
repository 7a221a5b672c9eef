/*
 * Presents a request under construction as a read-only HttpRequest. The method and attributes are
 * taken over from the content as they are. The URL and headers are built once, in the constructor,
 * from the content's builders. No coroutine context is attached, so asking for one throws.
 */
package client;

import attributes.AttributeMap;

import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

import pipeline.factory.ContentBody;

import url.HeaderValues;
import url.TextValue;
import url.Url;

public final class ClientHttpRequest implements HttpRequest {
   public final TextValue method;
   public final Url url;
   public final AttributeMap attributes;
   public final HeaderValues headers;

   public ClientHttpRequest(ContentBody content) {
      this.method = content.method;
      this.url = content.url.build();
      // The same attributes object is kept, not a copy, so changes made through either reference
      // are visible to both.
      this.attributes = content.attributes;
      this.headers = content.headers.build();
   }

   @Override
   public final TextValue getMethod() {
      return this.method;
   }

   @Override
   public final Attributes getAttributes() {
      return this.attributes;
   }

   @Override
   public final Headers getHeaders() {
      return this.headers;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // Any caller asking for the coroutine context gets IllegalStateException, since this request
      // is not bound to a running call.
      throw new IllegalStateException("Call is not initialized");
   }

   @Override
   public final Url getUrl() {
      return this.url;
   }
}
