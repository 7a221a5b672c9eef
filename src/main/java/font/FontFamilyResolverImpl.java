/*
 * Resolves a font request to a TypefaceResult. The interceptor adjusts the weight first, the
 * request becomes a StateHolder key, and loadCachedTypeface consults the shared LockedCache
 * entries for that key before loading. A hit is returned only when its h() is true, which for
 * LoadedTypefaceResult is its cacheable flag. The cache lock covers only the cache steps, not the
 * load itself.
 */
package font;

import mlkit.internal.CompositeAdapter;
import cache.LockedCache;
import app.version.ServiceContainer;
import coroutines.ReadyState;
import app.coroutines3.ScopeKt;
import drag.PairLambda;
import app.text.emoji.EmojiDefaults;
import app.ui.DispatchLambda;

import androidx.compose.ui.text.font.FontFamily$Resolver;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.recyclerview.widget.c0_2;

public final class FontFamilyResolverImpl implements FontFamily$Resolver {

    public final CompositeAdapter scope;
    public final PlatformResolveInterceptor interceptor;
    public final LockedCache cache;
    public final TypefaceAdapter typefaceAdapter;
    public final ServiceContainer lock;

    /**
     * Every resolver is given FontCaches.typefaceCache, so a result stored by one resolver is seen
     * by all of them.
     */
    public FontFamilyResolverImpl(CompositeAdapter scope, FontWeightAdjustInterceptor interceptor) {
        LockedCache cache = FontCaches.typefaceCache;
        kotlin.coroutines.f_2 emptyContext = kotlin.coroutines.f_2.a;
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter();
        ScopeKt.createScope(
                kotlin.coroutines.e_2.c(
                                TypefaceAdapter.exceptionHandler,
                                EmojiDefaults.dispatcher)
                        .x(emptyContext)
                        .x(new ReadyState(null)));
        ServiceContainer serviceContainer = new ServiceContainer(9);


        this.scope = scope;
        this.interceptor = interceptor;
        this.cache = cache;
        this.typefaceAdapter = typefaceAdapter;
        this.lock = serviceContainer;
        new DispatchLambda(12, this);
    }

    @Override
    public TypefaceResult a(FontFamily fontFamily, Alignment2 fontWeight,
                            int fontStyle, int synthesis) {
        // The weight is adjusted before the key is built. For example, weight 400 with adjustment
        // 300 gives a key with 700, sharing a cache entry with a direct 700 request.
        Alignment2 modifiedWeight = interceptor.a(fontWeight);
        CompositeAdapter CompositeAdapter = scope;
        // Throws NullPointerException if the resolver was built with a null scope.
        CompositeAdapter.getClass();
        return loadCachedTypeface(new StateHolder(
                fontFamily, modifiedWeight, fontStyle, synthesis, null));
    }

    public TypefaceResult loadCachedTypeface(StateHolder key) {
        LockedCache cache = this.cache;
        // The loader is created before locking but invoked only after the lock is released.
        PairLambda loadTypeface = new PairLambda(11, this, key);
        TypefaceResult result;

        synchronized ((CompositeAdapter) cache.lock) {
            TypefaceResult cachedTypeface = (TypefaceResult) ((c0_2) cache.entries).g(key);

            if (cachedTypeface != null) {
                // A cached result is reused only when its h() is true; otherwise the code falls
                // through to load again.
                if (cachedTypeface.h()) {
                    return cachedTypeface;
                }

                // A non-cacheable entry is dropped and loaded again
                TypefaceResult removed = (TypefaceResult) ((c0_2) cache.entries).l(key);
            }
        }

        // Loading runs outside the lock, so two threads may load the same key at once. Any
        // Exception is wrapped as IllegalStateException "Could not load font" with the cause kept,
        // while Errors pass through unwrapped.
        try {
            PairLambda evictionCallback = new PairLambda(12, cache, key);
            result = (TypefaceResult) loadTypeface.invoke(evictionCallback);
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized ((CompositeAdapter) cache.lock) {
            // Checked again under the lock because another thread may have stored this key while
            // the lock was released. A result whose h() is false is returned but never stored
            // here.
            if (((c0_2) cache.entries).g(key) == null && result.h()) {
                ((c0_2) cache.entries).k(key, result);
            }
        }
        // The freshly loaded result is returned even when another thread's result stayed in the
        // cache.
        return result;
    }
}
