/*
 * Represents an auth store error state with no fields, so every CaptchaErrorState equals every
 * other one and prints the same fixed message.
 */
package mvi.store.user.auth.common;

import mvi.store.user.auth.v2.common.AuthStore;

public final class CaptchaErrorState implements AuthStore.State {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptchaErrorState)) {
            return false;
        }
        ((CaptchaErrorState) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // This is one fixed constant for every instance, which matches equals treating all
        // instances as equal.
        return -2009440583;
    }

    @Override
    public final String toString() {
        return "Error(message=Captcha client key unimplemented)";
    }
}
