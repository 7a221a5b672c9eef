/*
 * Holds the shared typeface cache that FontFamilyResolverImpl reads and fills.
 */
package font;

import cache.LockedCache;

import app.services.ServiceRegistry;

public abstract class FontCaches {

    public static final LockedCache typefaceCache = new LockedCache(14);

    static {
        new ServiceRegistry();
    }
}
