/*
 * Holds the captcha configuration for a screen whose phone settings are fixed text rather than
 * fields. Equality and hashing depend only on captchaConfig, so two states with equal configs are
 * equal and hash alike.
 */
package app.captcha;

import app.order3.CaptchaConfig;

public final class CaptchaState {
    public final CaptchaConfig captchaConfig;

    public CaptchaState(CaptchaConfig captchaConfig) {
        this.captchaConfig = captchaConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptchaState)) {
            return false;
        }
        CaptchaState state = (CaptchaState) obj;
        // captchaConfig must not be null, because equals and hashCode call methods on it directly.
        return this.captchaConfig.equals(state.captchaConfig);
    }

    // The constants stand for the fixed phone settings shown in toString.
    @Override
    public final int hashCode() {
        int i = (this.captchaConfig.hashCode() * 31 + 1388) * 31;
        return ((Integer.hashCode(10) + i) * 31 - 531852591) * 31 + 88;
    }

    @Override
    public final String toString() {
        // The phone values here are literal text, not state, so every instance prints the same
        // values.
        return "State(captchaConfig=" + this.captchaConfig
                + ", countryCode=+7, phoneLength=10, phoneMask=(XXX) XXX-XX-XX, phoneMaskNumberChar=X)";
    }
}
