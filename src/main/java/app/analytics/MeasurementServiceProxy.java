/*
 * Implements zzlx by turning each call into a task handed to one shared measurement client through
 * its b method. The void methods only hand over their arguments. Each getter creates an F_2
 * receiver, passes it inside the task, then reads the reply back through X or Y with a limit
 * between 50 and 10000. When a reply is missing, the getters fall back to a default such as 25, an
 * empty list or map, or a locally made random number.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementServiceProxy implements zzlx {
    /**
     * The client that every method hands its task to; it is set once in the constructor.
     */
    public final e0_2 service;

    public MeasurementServiceProxy(e0_2 measurement) {
        this.service = measurement;
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final String o() {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new Y_2(measurement, receiver, 3));
        // Reads the string written by the Y_2 task built with code 3, with limit 500.
        return receiver.Y(500L);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void h(String str) {
        e0_2 measurement = this.service;
        // The Q_2 task carries str under code 1, and the method returns without reading any reply.
        measurement.b(new Q_2(measurement, str, 1));
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void k(String str) {
        e0_2 measurement = this.service;
        // Differs from h only in the code, 2, passed to Q_2.
        measurement.b(new Q_2(measurement, str, 2));
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final int l(String str) {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new V_2(measurement, str, receiver, 2));
        // The reply is read with limit 10000; if it converts to a null Integer, 25 is returned
        // instead.
        Integer num = (Integer) F_2.Z(receiver.X(10000L), Integer.class);
        return num == null ? 25 : num.intValue();
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final String b() {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new Y_2(measurement, receiver, 1));
        // This is the smallest limit in the class, 50, compared with 500 for the other string
        // getters.
        return receiver.Y(50L);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void f(String str, String str2, Bundle bundle) {
        e0_2 measurement = this.service;
        // Hands str, str2 and bundle over under code 1 without reading a reply; i sends the same
        // arguments under code 0.
        measurement.b(new T_2(measurement, str, str2, bundle, 1));
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final String j() {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new Y_2(measurement, receiver, 0));
        // Same limit-500 string query as o and g, differing only in the Y_2 code.
        return receiver.Y(500L);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final String g() {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new Y_2(measurement, receiver, 4));
        return receiver.Y(500L);
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final long c() {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new Y_2(measurement, receiver, 2));
        // A null Long here means the reply did not arrive, and control moves on to the local
        // fallback below.
        Long l = (Long) F_2.Z(receiver.X(500L), Long.class);
        if (l != null) {
            return l.longValue();
        }
        // No answer in time: fall back to a locally generated random value.
        long nanoTime = System.nanoTime();
        // getClass() on measurement.b serves only as a null check; the time itself is read
        // directly from System.
        measurement.b.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The counter is bumped before use, so two fallbacks seeded with the same nanoTime XOR
        // currentTimeMillis still differ: the same nextLong plus 1, then plus 2.
        measurement.e++;
        return new Random(nanoTime ^ currentTimeMillis).nextLong() + measurement.e;
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void e(Bundle bundle) {
        e0_2 measurement = this.service;
        // Hands the bundle over under code 0 and reads no reply.
        measurement.b(new S_2(measurement, bundle, 0));
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final void i(String str, String str2, Bundle bundle) {
        e0_2 measurement = this.service;
        measurement.b(new T_2(measurement, str, str2, bundle, 0));
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final List a(String str, String str2) {
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new U_2(measurement, str, str2, receiver));
        // The reply is read with limit 5000; a null becomes an immutable empty list, so callers
        // never receive null.
        List list = (List) F_2.Z(receiver.X(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override // com.google.android.gms.measurement.internal.zzlx
    public final Map d(String str, String str2, boolean z) {
        Map result;
        e0_2 measurement = this.service;
        F_2 receiver = new F_2();
        measurement.b(new Z_2(measurement, str, str2, z, receiver));
        BaseBundle bundle = receiver.X(5000L);
        // Null and empty bundles both yield an immutable empty map rather than null.
        if (bundle == null || bundle.size() == 0) {
            result = Collections.emptyMap();
        } else {
            // The map is sized to the bundle, but values of other types are dropped, so it can end
            // up smaller than that size.
            HashMap map = new HashMap(bundle.size());
            for (String str3 : bundle.keySet()) {
                Object obj = bundle.get(str3);
                // For example, a bundle {a=1L, b=true, c="x"} gives {a=1, c=x}, because the
                // Boolean is skipped.
                if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                    map.put(str3, obj);
                }
            }
            result = map;
        }
        return result;
    }
}
