/*
 * Sets up a barcode registrar on construction by making sure a shared LazyInstance exists. It then
 * queues two callables on the MlHandler singleton, one carrying this registrar and one returning
 * the SDK instance id. Finally it may load a dynamic module named in a static one-entry descriptor
 * map.
 */
package app.graphics;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

import mlkit.internal.CommonUtils;
import mlkit.internal.CompositeAdapter;
import mlkit.internal.MlHandler;
import mlkit.internal.SdkInstanceId;

import app.analytics.DispatchCallable;

public final class BarcodeRegistrar {

    public final String libraryName;

    public static final ArrayImmutableMap moduleDescriptors;

    static {
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(entries[1]);
        // The pair array holds one key followed by its value. The requireNonNull check above makes
        // a null value fail while the class loads.
        moduleDescriptors = new ArrayImmutableMap(1, null, entries);
    }

    public BarcodeRegistrar(Context context, SdkInstanceId instanceId, CompositeAdapter adapter) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        context.getPackageName();
        CommonUtils.getAppVersion(context);
        // Locking on the class lets only one thread create LazyInstance. Any later construction
        // finds it set and skips creating it.
        synchronized (LazyInstance.class) {
            if (LazyInstance.instance == null) {
                LazyInstance.instance = new LazyInstance(0);
            }
        }
        libraryName = "common";

        MlHandler.getInstance();
        MlHandler.submitCallable(new DispatchCallable(2, this));

        MlHandler.getInstance();
        // Kind 0 makes this callable return the instance id when the handler runs it.
        MlHandler.submitCallable(new ResultCallable(instanceId, 0));

        // The module load runs only when the map has a "common" key, and that key's value is
        // passed as the module name.
        if (moduleDescriptors.containsKey("common")) {
            com.google.android.gms.dynamite.a_2.d(context, (String) BarcodeRegistrar.moduleDescriptors.get("common"), false);
        }
    }

}
