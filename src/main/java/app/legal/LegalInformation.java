/*
 * A value holder for legal information whose equals, hashCode and toString use all five fields.
 * None of the fields may be null, and the two lists compare element by element in order.
 */
package app.legal;

import app.util.UiUtils;

import java.util.ArrayList;

public final class LegalInformation {
    public final ArrayList additional;
    public final InfoBlock offer;
    public final InfoBlock paymentRules;
    public final InfoBlock personalData;
    public final ArrayList requisites;

    /**
     * The arguments come in the order additional, paymentRules, offer, requisites, personalData,
     * which is also the order toString prints.
     */
    public LegalInformation(ArrayList arrayList, InfoBlock infoBlock, InfoBlock infoBlock2, ArrayList arrayList2, InfoBlock infoBlock3) {
        this.additional = arrayList;
        this.paymentRules = infoBlock;
        this.offer = infoBlock2;
        this.requisites = arrayList2;
        this.personalData = infoBlock3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalInformation)) {
            return false;
        }
        LegalInformation legalInformation = (LegalInformation) obj;
        return this.additional.equals(legalInformation.additional) && this.paymentRules.equals(legalInformation.paymentRules) && this.offer.equals(legalInformation.offer) && this.requisites.equals(legalInformation.requisites) && this.personalData.equals(legalInformation.personalData);
    }

    @Override
    public final int hashCode() {
        // The seed passed to hashWithList is ((additional*31 + paymentRules)*31 + offer)*31 over
        // the parts' hash codes. With hashes 1, 2 and 3 this is ((31+2)*31+3)*31 = 31806.
        // personalData's hash is then added to the result.
        return this.personalData.hashCode() + UiUtils.hashWithList(this.requisites, (this.offer.hashCode() + ((this.paymentRules.hashCode() + (this.additional.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LegalInformation(additional=" + this.additional + ", paymentRules=" + this.paymentRules + ", offer=" + this.offer + ", requisites=" + this.requisites + ", personalData=" + this.personalData + ")";
    }
}
