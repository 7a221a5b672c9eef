/*
 * Holds one shared static LazyValue, made by LazyFactory from an IndexedSerializerProvider
 * constructed with 11.
 */
package app.di8;

import app.serializers.IndexedSerializerProvider;

import app.lazy.LazyFactory;

import util.unsigned.LazyValue;

public abstract class DependencyHolder {

    public static final LazyValue cachedValue = LazyFactory.create(new IndexedSerializerProvider(11));

}
