/*
 * SchemaException raised for an unrecognised field. The int constructor builds its message from
 * the index and a fixed prefix through a_2.j, and the string constructor passes the message
 * through unchanged.
 */
package serialization2;

public class UnknownFieldException extends SchemaException {
   public UnknownFieldException(int index) {
      super(androidx.privacysandbox.ads.adservices.java.internal.a_2.j(index, "An unknown field for index "));
   }

   public UnknownFieldException(String message) {
      super(message);
   }
}
