/*
 * Holds the single process-wide ML Kit component runtime. initialize must run once before
 * getInstance or get; it discovers component registrars through MlKitComponentDiscoveryService,
 * adds the context and this MlKitContext as ready-made components, builds the runtime and calls
 * i(true) on it. get then resolves any component class through that runtime.
 */
package mlkit.internal;

import android.content.Context;

import clientbase.Checks;

import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

public final class MlKitContext {
    public static final Object LOCK = new Object();

    public static MlKitContext instance;

    public com.google.firebase.components.f_2 componentRuntime;

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            // Fails until initialize has run.
            Checks.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContext mlKitContext = instance;
            Checks.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }

    public static MlKitContext initialize(Context context,
                                          com.google.android.gms.tasks.j_2 options) {
        synchronized (LOCK) {
            // A second call fails here before anything is replaced, so the first runtime stays in
            // use.
            Checks.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext mlKitContext = new MlKitContext();
            // Set before the runtime exists, but getInstance cannot see it until initialize
            // returns because both hold LOCK.
            instance = mlKitContext;
            // Prefer the application context so the runtime does not keep a shorter-lived context;
            // fall back to the given one when it is null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ArrayList list = new com.airbnb.lottie.parser.moshi.a_2(19, context,
                    new com.google.firebase.components.d(MlKitComponentDiscoveryService.class)).e();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            androidx.media3.extractor.ts.c pendingRegistrar = ComponentRegistrarProcessor.m0;

            arrayList.addAll(list);
            // Registering Context and MlKitContext as components lets others, such as
            // SdkInstanceId, declare them as dependencies.
            arrayList2.add(com.google.firebase.components.b_2.c(context, Context.class));
            arrayList2.add(com.google.firebase.components.b_2.c(mlKitContext, MlKitContext.class));
            mlKitContext.componentRuntime = new com.google.firebase.components.f_2(options, arrayList, arrayList2, pendingRegistrar);
            mlKitContext.componentRuntime.i(true);
            return instance;
        }
    }

    public final Object get(Class cls) {
        // Fails once instance points to another object, so a stale MlKitContext cannot resolve
        // components.
        Checks.checkState("MlKitContext has been deleted", instance == this);
        Checks.checkNotNull(this.componentRuntime);
        return this.componentRuntime.a(cls);
    }

    public final Context getContext() {
        return (Context) get(Context.class);
    }
}
