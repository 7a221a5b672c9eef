/*
 * emptyLoadPath is built once when the class loads, with Object.class in every type slot and one
 * inner element holding an empty list and Transcoder(0). reusableKey starts as null, and cache
 * starts as CacheMap(0).
 */
package app.melnezo;

import com.bumptech.glide.load.engine.n_2;
import com.bumptech.glide.load.engine.z_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.transcode.Transcoder;
import app.collection.CacheMap;

public final class DecodeRegistry {
    public static final z_2 emptyLoadPath;
    public final AtomicReference reusableKey = new AtomicReference();
    public final CacheMap cache = new CacheMap(0);

    static {
        Class cls = Object.class;
        emptyLoadPath = new z_2(cls, cls, cls, Collections.singletonList(new n_2(cls, cls, cls, Collections.emptyList(), new Transcoder(0), null)), null);
    }
}
