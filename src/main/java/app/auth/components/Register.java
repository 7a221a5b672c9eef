package app.auth.components;

public final class Register extends AuthChild {
    public final AuthPhonePresenter component;

    /**
     * Wraps an AuthPhonePresenter for registration; two instances are equal only when both are
     * Register and their presenters are equal.
     */
    public Register(AuthPhonePresenter authPhonePresenter) {
        this.component = authPhonePresenter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other AuthChild fails here and returns false.
        if (!(obj instanceof Register)) {
            return false;
        }
        if (!this.component.equals(((Register) obj).component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "Register(component=" + this.component + ")";
    }
}
