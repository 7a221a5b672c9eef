/*
 * Minimal HttpMessageBuilder that owns fresh headers, parameters and attributes builders. Only the
 * headers builder is reachable through the interface.
 */
package client;

import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;

public final class HttpMessageBuilderImpl implements HttpMessageBuilder {

   public final HeadersBuilder headersBuilder = new HeadersBuilder();
   public final ParametersBuilder parametersBuilder = ParametersKt.ParametersBuilder(8);
   public final Attributes attributes = AttributesJvmKt.Attributes(false);

   @Override
   public final HeadersBuilder getHeaders() {
      // Returns the same builder each time, so header edits accumulate on this instance.
      return this.headersBuilder;
   }
}
