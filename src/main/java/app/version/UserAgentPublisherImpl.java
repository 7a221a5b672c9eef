/*
 * Builds a user agent string from library versions. The set given to the constructor is formatted
 * once. getUserAgent appends the versions currently held in the ServiceContainer when that set is
 * non-empty. Each entry is rendered as name/version, with single spaces between entries.
 */
package app.version;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentPublisherImpl implements UserAgentPublisher {

    public final String userAgent;
    public final ServiceContainer heartbeatInfo;

    public UserAgentPublisherImpl(Set libraryVersions, ServiceContainer provider) {
        this.userAgent = formatLibraryVersions(libraryVersions);
        this.heartbeatInfo = provider;
    }

    /**
     * Entries follow the set's iterator order. For example, entries named a with version b and
     * named c with version d give "a/b c/d". An empty set gives an empty string.
     */
    public static String formatLibraryVersions(Set libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion lv = (LibraryVersion) it.next();
            sb.append(lv.libraryName);
            sb.append('/');
            sb.append(lv.version);
            if (it.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        ServiceContainer provider = this.heartbeatInfo;
        Set heartBeats;
        // Locking on the HashSet itself orders this read against other code that synchronizes on
        // the same set.
        synchronized ((HashSet) provider.versions) {
            heartBeats = Collections.unmodifiableSet((HashSet) provider.versions);
        }
        // With no extra versions, the constructor-built string is returned unchanged; otherwise a
        // single space joins it to the formatted extra versions.
        if (heartBeats.isEmpty()) return this.userAgent;
        StringBuilder sb = new StringBuilder().append(this.userAgent).append(' ');
        Set current;
        // The set is wrapped again under the lock, so the appended entries reflect its contents at
        // this point.
        synchronized ((HashSet) provider.versions) {
            current = Collections.unmodifiableSet((HashSet) provider.versions);
        }
        return sb.append(formatLibraryVersions(current)).toString();
    }
}
