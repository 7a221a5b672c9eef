/*
 * Works out whether data collection is on for one app id and keeps that flag together with an
 * event publisher. The constructor opens a preference file in device-protected storage, named by a
 * fixed prefix plus the app id. It passes both the storage context and the preferences to
 * readCollectionEnabledFlag, which checks a stored value first, then the app manifest metadata,
 * and otherwise returns true.
 */
package app.analytics.collection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.events.Publisher;

public final class DataCollectionSettings {
    public final boolean dataCollectionEnabled;
    public final Publisher publisher;

    public DataCollectionSettings(Context context, String appId, Publisher eventPublisher) {
        // Device-protected storage can be read before the user unlocks the device, so the flag is
        // available early in boot.
        Context deviceContext = context.createDeviceProtectedStorageContext();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences dataCollectionPrefs = deviceContext.getSharedPreferences(
                "com.google.firebase.common.prefs:" + appId, 0);
        this.publisher = eventPublisher;
        this.dataCollectionEnabled = readCollectionEnabledFlag(deviceContext, dataCollectionPrefs);
    }

    private static boolean readCollectionEnabledFlag(Context deviceContext,
                                                     SharedPreferences prefs) {
        String key = "firebase_data_collection_default_enabled";
        // A stored preference wins over manifest metadata; because the key is known to be present,
        // the fallback true in getBoolean is not used.
        if (prefs.contains(key)) {
            return prefs.getBoolean(key, true);
        }

        try {
            PackageManager pm = deviceContext.getPackageManager();
            if (pm != null) {
                ApplicationInfo app = pm.getApplicationInfo(
                        deviceContext.getPackageName(), PackageManager.GET_META_DATA);
                if (app != null && app.metaData != null && app.metaData.containsKey(key)) {
                    return app.metaData.getBoolean(key);
                }
            }
            // With no package manager or no manifest entry, collection defaults to on; a missing
            // package also yields true below.
            return true;
        } catch (PackageManager.NameNotFoundException ignore) {
            return true;
        }
    }
}
