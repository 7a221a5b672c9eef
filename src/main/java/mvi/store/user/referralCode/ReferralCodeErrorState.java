/*
 * Error state carrying an integer code, equal to another error state exactly when the codes match.
 */
package mvi.store.user.referralCode;

public final class ReferralCodeErrorState implements ReferralCodeStore.State {
    public final int code;

    public ReferralCodeErrorState(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferralCodeErrorState)) {
            return false;
        }
        ReferralCodeErrorState other = (ReferralCodeErrorState) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a code of 404 hashes to 404 and equal states
        // share a hash.
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(code=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(code, ")", builder);
    }
}
