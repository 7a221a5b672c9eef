/*
 * Checked exception that carries only a message and no cause.
 */
package app.appset;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
