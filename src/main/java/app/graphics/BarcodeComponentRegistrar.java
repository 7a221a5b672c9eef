/*
 * Builds barcode registrar objects from an options value, with the selector fixed at construction
 * choosing the branch. Both branches pull the application context and an SdkInstanceId from the
 * MlKitContext singleton. Each wraps that context and the options in an adapter and passes all
 * three to the registrar constructor. The second branch also passes the name field read from its
 * options.
 */
package app.graphics;

import android.content.Context;

import app.services.ServiceRegistry;

import components.ComponentFactory;

import mlkit.internal.CompositeAdapter;
import mlkit.internal.MlKitContext;
import mlkit.internal.SdkInstanceId;

public final class BarcodeComponentRegistrar extends ComponentFactory {

    public final int selector;

    public BarcodeComponentRegistrar(int selector) {
        super((byte) 0, 3);
        this.selector = selector;
    }

    @Override
    public final Object create(Object o) {
        // Selector 0 expects a LoggingOptions argument, and every other selector value expects the
        // other options type. An argument of the wrong type fails with ClassCastException at the
        // cast.
        switch (this.selector) {
            case 0: {
                LoggingOptions options = (LoggingOptions) o;
                Object descriptors = BarcodeRegistrar.moduleDescriptors;
                MlKitContext mlKitContext = MlKitContext.getInstance();
                Object defaultAdapter = CompositeAdapter.DEFAULT;
                Context context = MlKitContext.getInstance().getContext();
                // The adapter takes the singleton's context together with the caller's options.
                CompositeAdapter j = new CompositeAdapter(context, options);
                Context context2 = mlKitContext.getContext();
                // The instance id is looked up by class from the same MlKitContext, so both
                // branches share whatever id that context holds.
                SdkInstanceId d2 = (SdkInstanceId) mlKitContext.get(SdkInstanceId.class);
                return new BarcodeRegistrar(context2, d2, j);
            }
            default: {
                com.google.android.gms.internal.mlkit_vision_barcode.p_2 options = (com.google.android.gms.internal.mlkit_vision_barcode.p_2) o;
                Object descriptors = com.google.android.gms.internal.mlkit_vision_barcode.q_2.b;
                MlKitContext mlKitContext = MlKitContext.getInstance();
                Context context = MlKitContext.getInstance().getContext();
                ServiceRegistry g = new ServiceRegistry(context, options);
                Context context1 = mlKitContext.getContext();
                SdkInstanceId d = (SdkInstanceId) mlKitContext.get(SdkInstanceId.class);
                // The options' name becomes the last constructor argument, so the built object is
                // tied to that name.
                String name = options.a;
                return new com.google.android.gms.internal.mlkit_vision_barcode.q_2(context1, d, g, name);
            }

        }
    }

}
