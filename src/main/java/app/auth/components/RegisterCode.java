/*
 * An AuthChild wrapping the AuthCodeComponentImpl for the registration code step, with value
 * equality that comes from the component.
 */
package app.auth.components;

public final class RegisterCode extends AuthChild {
    public final AuthCodeComponentImpl component;

    public RegisterCode(AuthCodeComponentImpl authCodeComponentImpl) {
        this.component = authCodeComponentImpl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required, so a RecoverPasswordCode with an equal component does not
        // match.
        if (!(obj instanceof RegisterCode)) {
            return false;
        }
        if (!this.component.equals(((RegisterCode) obj).component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "RegisterCode(component=" + this.component + ")";
    }
}
