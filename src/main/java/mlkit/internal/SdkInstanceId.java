/*
 * Gives a persistent identifier: a random UUID kept in the private preferences file
 * com.google.mlkit.internal under ml_sdk_instance_id, created on the first call and reused
 * afterwards. COMPONENT registers the class with the component runtime and declares MlKitContext
 * and Context as dependencies.
 */
package mlkit.internal;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.t_2;

import java.util.UUID;

public final class SdkInstanceId {
    public static final com.google.firebase.components.b_2 COMPONENT;
    public final Context context;

    static {
        com.google.firebase.components.a_2 builder = com.google.firebase.components.b_2.b(SdkInstanceId.class);
        builder.a(com.google.firebase.components.i_2.a(MlKitContext.class));
        builder.a(com.google.firebase.components.i_2.a(Context.class));
        builder.g = new t_2(8);
        COMPONENT = builder.b();
    }

    public SdkInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls on one instance cannot each store a different UUID; apply
     * updates the in-memory preferences at once and writes to disk later.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        } else {
            String uuid = UUID.randomUUID().toString();
            this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
            return uuid;
        }
    }
}
