/*
 * Carries a phone verification success effect whose only data is the isResendCode flag, and that
 * flag alone decides equality, hash and text.
 */
package mvi.store.user.auth.v2.common;

public final class PhoneVerificationSuccessEffect implements AuthStore.Effect {
    public final boolean isResendCode;

    public PhoneVerificationSuccessEffect(boolean isResendCode) {
        this.isResendCode = isResendCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneVerificationSuccessEffect)) {
            return false;
        }
        PhoneVerificationSuccessEffect that = (PhoneVerificationSuccessEffect) other;
        // Two effects built with the same flag are equal, for example two separate new
        // PhoneVerificationSuccessEffect(true) objects.
        return isResendCode == that.isResendCode;
    }

    @Override
    public final int hashCode() {
        // Matches equals: true hashes to 1231 and false to 1237, the standard Boolean.hashCode
        // values.
        return Boolean.hashCode(isResendCode);
    }

    @Override
    public final String toString() {
        return "PhoneVerificationSuccess(isResendCode=" + isResendCode + ")";
    }
}
