/*
 * Immutable screen state that pairs a tab list with a version string. The version is also handed
 * to the State2 base. Equality and hashing use both fields. toString labels the state Authorized
 * and always prints tabIndex=0 and showQr=true, because neither is stored.
 */
package cabinet;

import java.util.List;

public final class ScreenState extends State2 {
    public final List tabList;
    public final String version;

    public ScreenState(List tabList, String version) {
        // The same version string is kept both in State2.version and in this class's own version
        // field, which hides the base field.
        super(version);
        this.tabList = tabList;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenState)) return false;
        ScreenState that = (ScreenState) other;
        // tabList and version must not be null, or equals throws a NullPointerException.
        if (!this.tabList.equals(that.tabList)) return false;
        if (!this.version.equals(that.version)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // The constant Boolean.hashCode(true) is added to a value folded from tabList and version,
        // so equal states still hash alike.
        return Boolean.hashCode(true) +
                androidx.privacysandbox.ads.adservices.java.internal.a_2.f(
                        this.version,
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.b(
                                hashCode,
                                this.tabList.hashCode() * 31,
                                31
                        ),
                        31
                );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Authorized(tabList=");
        sb.append(this.tabList);
        sb.append(", tabIndex=0, version=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.u(
                sb,
                this.version,
                ", showQr=true)"
        );
    }
}
