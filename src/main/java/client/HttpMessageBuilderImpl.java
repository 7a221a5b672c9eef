package client;

import attributes.AttributeMap;

import io.ktor.http.HttpMessageBuilder;

import url.HeadersBuilder;
import url.ParametersBuilder;

/**
 * Each instance owns its own header, parameter and attribute containers. getHeaders exposes the
 * same mutable builder every time.
 */
public final class HttpMessageBuilderImpl implements HttpMessageBuilder {

   public final HeadersBuilder headersBuilder = new HeadersBuilder();
   public final ParametersBuilder parametersBuilder = new ParametersBuilder();
   public final AttributeMap attributes = new AttributeMap();

   @Override
   public final HeadersBuilder getHeaders() {
      return this.headersBuilder;
   }
}
