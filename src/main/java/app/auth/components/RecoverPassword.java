/*
 * Wraps an AuthPhonePresenter for the password-recovery child, with equality and hashing delegated
 * to the component.
 */
package app.auth.components;

public final class RecoverPassword extends AuthChild {
    public final AuthPhonePresenter component;

    public RecoverPassword(AuthPhonePresenter authPhonePresenter) {
        this.component = authPhonePresenter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check: a DefaultAuth or Register with the same presenter compares
        // unequal, but its hashCode is the same.
        if (!(obj instanceof RecoverPassword)) {
            return false;
        }
        if (!this.component.equals(((RecoverPassword) obj).component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "RecoverPassword(component=" + this.component + ")";
    }
}
