/*
 * Returns whatever the public value field currently holds from get, so one object serves as both a
 * Factory and a Lazy.
 */
package app.collections;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ValueHolder2<T> implements Factory<T>, Lazy<T> {


    public T value;

    public ValueHolder2(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
