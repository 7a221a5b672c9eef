/*
 * Hands out one process-wide PackageInfoProvider, created on the first getProvider call. The lock
 * on sharedInstance ensures concurrent first calls build only one, and later calls ignore their
 * context argument.
 */
package app.packages;

import android.content.Context;

public final class PackageInfoProviderHolder {
    public PackageInfoProvider provider;

    public static final PackageInfoProviderHolder sharedInstance = new PackageInfoProviderHolder();

    public static PackageInfoProvider getProvider(
            final Context context
    ) {
        PackageInfoProvider provider;

        synchronized (sharedInstance) {
            if (sharedInstance.provider == null) {
                // The application context is preferred, and the given context is used only when
                // getApplicationContext returns null.
                final Context nullableApplicationContext = (context.getApplicationContext() != null)
                        ? context.getApplicationContext()
                        : context;
                sharedInstance.provider = new PackageInfoProvider(nullableApplicationContext);
            }

            provider = sharedInstance.provider;
        }

        return provider;
    }
}
