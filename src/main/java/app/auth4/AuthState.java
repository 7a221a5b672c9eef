/*
 * Base type for authentication states; every subclass inherits the same fixed app version string.
 */
package app.auth4;

public abstract class AuthState {
    public final String appVersion = "25.5.11";
}
