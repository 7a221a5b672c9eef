package serialization2;

/**
 * IllegalArgumentException subclass with a message-only constructor and a message-plus-cause
 * constructor.
 */
public class SchemaException extends IllegalArgumentException {
   public SchemaException(String message) {
      super(message);
   }

   public SchemaException(String message, Throwable cause) {
      super(message, cause);
   }
}
