/*
 * Checked exception that passes its message and its underlying cause straight to Exception.
 */
package app.errors;

public final class LoaderException extends Exception {
    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
