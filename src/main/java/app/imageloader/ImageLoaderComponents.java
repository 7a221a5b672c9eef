/*
 * Holds the image loader's interceptors, fetcher factories and keyers, plus lists of pending
 * providers that are expanded only when needed. Each lazy runs a LazyListFlattener: mode 0 turns
 * pendingInterceptors into lazyInterceptors, and mode 1 turns pendingFetchers into lazyFetchers.
 */
package app.imageloader;

import util.unsigned.Lazy;

import app.lazyinit.LazyFactory;

import java.util.List;

public final class ImageLoaderComponents {
    public final List fetcherFactories;
    public final List interceptors;
    public final List keyers;
    public final Lazy lazyFetchers;
    public final Lazy lazyInterceptors;
    /**
     * Not final, because LazyListFlattener replaces these after running their providers.
     */
    public List pendingFetchers;
    public List pendingInterceptors;

    public ImageLoaderComponents(List interceptors, List fetcherFactories, List keyers, List pendingInterceptors, List pendingFetchers) {
        this.interceptors = interceptors;
        this.fetcherFactories = fetcherFactories;
        this.keyers = keyers;
        this.pendingInterceptors = pendingInterceptors;
        this.pendingFetchers = pendingFetchers;
        this.lazyInterceptors = LazyFactory.lazy(new LazyListFlattener(this, 0));
        this.lazyFetchers = LazyFactory.lazy(new LazyListFlattener(this, 1));
    }
}
