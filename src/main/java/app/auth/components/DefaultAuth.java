/*
 * Wraps an AuthPhonePresenter as an AuthChild with value semantics: equality, hashing and text all
 * come from the wrapped component.
 */
package app.auth.components;

public final class DefaultAuth extends AuthChild {
    public final AuthPhonePresenter component;

    public DefaultAuth(AuthPhonePresenter authPhonePresenter) {
        this.component = authPhonePresenter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact type check, so a Register holding the same presenter is unequal even
        // though its hashCode matches.
        if (!(obj instanceof DefaultAuth)) {
            return false;
        }
        if (!this.component.equals(((DefaultAuth) obj).component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "DefaultAuth(component=" + this.component + ")";
    }
}
