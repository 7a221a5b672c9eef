/*
 * Authentication state that holds a signed-in user's profile. Equality and hashing depend only on
 * that profile.
 */
package app.auth4;

import profile.UserProfile;

public final class Authorized extends AuthState {
    public final UserProfile profileData;

    public Authorized(UserProfile profileData) {
        this.profileData = profileData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Authorized)) return false;
        Authorized other = (Authorized) o;
        // profileData must be non-null here and in hashCode, because both methods call it
        // directly.
        return this.profileData.equals(other.profileData);
    }

    @Override
    public final int hashCode() {
        return this.profileData.hashCode() * 31 + 1388;
    }

    @Override
    public final String toString() {
        // The phone country code in this text is a fixed literal and is not read from the profile.
        return "Authorized(profileData=" + this.profileData + ", phoneCountryCode=+7)";
    }
}
