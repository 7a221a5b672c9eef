/*
 * Builds the singleton image loader. It makes a u_2 builder from the context, records
 * ImageLoaderConstants.loaderKey mapped to Unit in the builder's MapHolder, then returns
 * builder.c().
 */
package app.imageloader;

import android.content.Context;

import coil3.SingletonImageLoader;

import com.google.crypto.tink.internal.u_2;

import kotlin.Unit;

public final class AppImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override
    public final AppImageLoader newImageLoader(Context context) {
        u_2 builder = new u_2(context);
        AppImageLoaderFactory appImageLoaderFactory = ImageLoaderConstants.factory;
        MapHolder mapHolder = (MapHolder) builder.f;
        // Throws NullPointerException if f is null, before anything is written.
        mapHolder.getClass();
        mapHolder.entries.put(ImageLoaderConstants.loaderKey, Unit.INSTANCE);
        return builder.c();
    }
}
