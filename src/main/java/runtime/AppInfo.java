/*
 * Holder for app identity. packageId and sdkToken are fixed at construction, while package name,
 * version and installer start as placeholder text and stay writable; the context argument is not
 * stored.
 */
package runtime;

import android.content.Context;

public final class AppInfo {

    public String packageName;
    public final String packageId;
    public String versionName;
    public final String sdkToken;
    public String installer;
    public boolean loaded;

    public AppInfo(Context context, String packageId, String sdkToken) {
        this.packageId = packageId;
        this.sdkToken = sdkToken;
        this.packageName = "Unknown package name";
        this.versionName = "Unknown version";
        this.installer = "?";
    }
}
