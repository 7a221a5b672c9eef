/*
 * Wraps a byte array as outgoing HTTP content of fixed length. Its content type falls back to
 * application/octet-stream when the given type is null.
 */
package client;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent.ByteArrayContent;

public final class ByteArrayContentBody extends ByteArrayContent {

   public final Object bytes;
   public final ContentType contentType;
   public final long contentLength;


   public ByteArrayContentBody(ContentType contentType, Object bytes) {
      this.bytes = bytes;
      ContentType resolvedType = contentType;
      if(contentType == null) {
         ContentType anyType = ContentType.Companion.getAny();
         resolvedType = ContentType.Application.INSTANCE.getOctetStream();
      }

      this.contentType = resolvedType;
      // The length is fixed once from the array; a 5-byte array gives 5. bytes must be a byte[],
      // or this cast throws ClassCastException.
      this.contentLength = ((byte[])bytes).length;
   }

   @Override
   public final Long getContentLength() {
      return this.contentLength;
   }

   @Override
   public final ContentType getContentType() {
      return this.contentType;
   }

   @Override
   public final byte[] bytes() {
      // Returns the same array instance on every call, without copying it.
      return (byte[])this.bytes;
   }
}
