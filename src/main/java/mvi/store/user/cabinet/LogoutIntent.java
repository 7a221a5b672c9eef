/*
 * Models the cabinet store's logout intent, whose single flag bsError is set to false by the only
 * constructor.
 */
package mvi.store.user.cabinet;

public final class LogoutIntent implements CabinetStore.Intent {
    public final boolean bsError;

    public LogoutIntent() {
        this.bsError = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutIntent)) {
            return false;
        }
        LogoutIntent that = (LogoutIntent) other;
        // Because bsError is always false, any two LogoutIntent objects are equal and all hash to
        // 1237, which is Boolean.hashCode(false).
        return bsError == that.bsError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(bsError);
    }

    @Override
    public final String toString() {
        return "Logout(bsError=" + bsError + ")";
    }
}
