/*
 * An AuthChild holding an AuthCodeComponentImpl for the recovery code step; equality, hashCode and
 * toString all rely on the component.
 */
package app.auth.components;

public final class RecoverPasswordCode extends AuthChild {
    public final AuthCodeComponentImpl component;

    public RecoverPasswordCode(AuthCodeComponentImpl authCodeComponentImpl) {
        this.component = authCodeComponentImpl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A RegisterCode built on the same component is still unequal here, because the class must
        // be RecoverPasswordCode.
        if (!(obj instanceof RecoverPasswordCode)) {
            return false;
        }
        if (!this.component.equals(((RecoverPasswordCode) obj).component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "RecoverPasswordCode(component=" + this.component + ")";
    }
}
