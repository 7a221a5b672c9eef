/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package integrity.service;

public final class IntegrityException extends RuntimeException {

    public IntegrityException(String exceptionMsg) {
        super(exceptionMsg);
    }
}
