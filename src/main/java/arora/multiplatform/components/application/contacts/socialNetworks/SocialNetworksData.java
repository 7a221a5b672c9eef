/*
 * Holds the social networks list of the social networks model; equals and hashCode depend only on
 * the list contents, so they stay consistent with each other.
 */
package arora.multiplatform.components.application.contacts.socialNetworks;

import app.util.UiUtils;

import java.util.ArrayList;

public final class SocialNetworksData implements SocialNetworksComponent.Model {

    public final ArrayList socialNetworks;

    public SocialNetworksData(ArrayList arrayList) {
        this.socialNetworks = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialNetworksData)) {
            return false;
        }
        SocialNetworksData socialNetworksData = (SocialNetworksData) obj;
        return this.socialNetworks.equals(socialNetworksData.socialNetworks);
    }

    @Override
    public final int hashCode() {
        return this.socialNetworks.hashCode();
    }

    @Override
    public final String toString() {
        // The text is prefixed Show(socialNetworks= and UiUtils.appendListString receives the
        // builder, the list and the closing parenthesis.
        return UiUtils.appendListString(new StringBuilder("Show(socialNetworks="), this.socialNetworks, ")");
    }
}
