/*
 * Collects image-loader components in mutable lists, seeded from an existing
 * ImageLoaderComponents. Interceptors, mappers and keyers are copied directly. Fetcher and decoder
 * entries are stored as lambdas that return lists.
 */
package app.imageloader

import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

internal class ImageLoaderComponentsBuilder {
    /**
     * With no primary constructor, the property initializers below run before this body, so the
     * lists already exist when it appends.
     */
    internal constructor(
        components: ImageLoaderComponents,
    ) {
        interceptors += components.interceptors

        // Reading .value forces the lazy list here. Each element is wrapped in its own lambda that
        // returns a one-item list.
        fetchers += components.lazyInterceptors.value.map { pair -> { listOf(pair) } }

        decoders += components.lazyFetchers.value.map { factory -> { listOf(factory) } }

        mappers += components.fetcherFactories
        keyers += components.keyers
    }

    internal val interceptors: MutableList<Interceptor> = mutableListOf()

    internal val keyers: MutableList<Pair<Keyer<Any>, KClass<out Any>>> =
        mutableListOf()

    internal val mappers: MutableList<Pair<Mapper<out Any, *>, KClass<out Any>>> =
        mutableListOf()
    internal val fetchers: MutableList<() -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>> = mutableListOf()
    internal val decoders: MutableList<() -> List<Decoder.Factory>> = mutableListOf()

    internal fun <T : Any> addFetcher(
        fetcher: Fetcher.Factory<T>,
        type: KClass<T>,
    ) {
        // Deferred in a lambda, matching the form of the other fetcher entries.
        fetchers += { listOf(fetcher to type) }
    }

    internal fun <T : Any> addMapper(
        mapper: Mapper<T, *>,
        type: KClass<T>,
    ) {
        // Unlike fetchers, mappers are stored eagerly as pairs.
        mappers += Pair(mapper, type)
    }
}
