/*
 * Holds a single PlatformStoreOwner, created at class load and shared by every reader.
 */
package app.util;

import component.PlatformStoreOwner;

public abstract class EmptyDefaults {
    public static final PlatformStoreOwner sharedInstance = new PlatformStoreOwner();
}
