/*
 * An AuthChild holding one AuthLoginComponentImpl; two Login objects are equal exactly when their
 * components are equal.
 */
package app.auth.components;

public final class Login extends AuthChild {
    public final AuthLoginComponentImpl component;

    public Login(AuthLoginComponentImpl authLoginComponentImpl) {
        this.component = authLoginComponentImpl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this check, so equals(null) returns false.
        if (!(obj instanceof Login)) {
            return false;
        }
        if (!this.component.equals(((Login) obj).component)) {
            return false;
        }
        return true;
    }

    /**
     * A null component, which the constructor accepts, makes this throw NullPointerException.
     */
    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "Login(component=" + this.component + ")";
    }
}
