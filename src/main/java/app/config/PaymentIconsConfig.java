/*
 * Immutable value holding five flags that choose which card-brand payment icons to show, with
 * equals, hashCode and toString all built over the same five flags so equal configs hash alike.
 */
package app.config;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import app.util.UiUtils;

public final class PaymentIconsConfig {
    public final boolean footerPayShowJcb;
    public final boolean footerPayShowMaestro;
    public final boolean footerPayShowMasterCard;
    public final boolean footerPayShowMir;
    public final boolean footerPayShowVisa;

    /**
     * Parameters come in the order JCB, MasterCard, Visa, Maestro, Mir, which differs from the
     * field declaration order, so positional callers must follow this signature.
     */
    public PaymentIconsConfig(boolean footerPayShowJcb, boolean footerPayShowMasterCard, boolean footerPayShowVisa, boolean footerPayShowMaestro, boolean footerPayShowMir) {
        this.footerPayShowJcb = footerPayShowJcb;
        this.footerPayShowMasterCard = footerPayShowMasterCard;
        this.footerPayShowVisa = footerPayShowVisa;
        this.footerPayShowMaestro = footerPayShowMaestro;
        this.footerPayShowMir = footerPayShowMir;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentIconsConfig)) {
            return false;
        }
        PaymentIconsConfig paymentIconsConfig = (PaymentIconsConfig) obj;
        // Equal only when all five flags match; the class is final, so instanceof here admits no
        // subclass.
        return this.footerPayShowJcb == paymentIconsConfig.footerPayShowJcb && this.footerPayShowMasterCard == paymentIconsConfig.footerPayShowMasterCard && this.footerPayShowVisa == paymentIconsConfig.footerPayShowVisa && this.footerPayShowMaestro == paymentIconsConfig.footerPayShowMaestro && this.footerPayShowMir == paymentIconsConfig.footerPayShowMir;
    }

    public final int hashCode() {
        // Seeds with the JCB hash times 31, folds MasterCard, Visa and Maestro through a_2.e with
        // 31 in equals order, then adds the Mir hash last; a new field must join both this and
        // equals.
        return Boolean.hashCode(this.footerPayShowMir) + a_2.e(a_2.e(a_2.e(Boolean.hashCode(this.footerPayShowJcb) * 31, this.footerPayShowMasterCard, 31), this.footerPayShowVisa, 31), this.footerPayShowMaestro, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentIconsConfiguration(footerPayShowJcb=");
        sb.append(this.footerPayShowJcb);
        sb.append(", footerPayShowMasterCard=");
        sb.append(this.footerPayShowMasterCard);
        sb.append(", footerPayShowVisa=");
        sb.append(this.footerPayShowVisa);
        sb.append(", footerPayShowMaestro=");
        sb.append(this.footerPayShowMaestro);
        sb.append(", footerPayShowMir=");
        return UiUtils.appendBooleanString(sb, this.footerPayShowMir, ")");
    }
}
