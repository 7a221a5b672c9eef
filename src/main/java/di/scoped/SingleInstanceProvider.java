/*
 * Wraps a factory so that its first result is cached and returned by every later call, using
 * double-checked locking over two volatile fields. of() builds the wrapper with instance set to
 * the UNINITIALIZED marker, and get() replaces that marker once, then drops the factory.
 */
package di.scoped;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleInstanceProvider implements Provider, Lazy {
   public static final Object UNINITIALIZED = new Object();
   public volatile Factory delegate;
   public volatile Object instance;

   @Override
   public final Object get() {
      Object result = this.instance;
      Object candidate = UNINITIALIZED;
      // Fast path: once instance holds a real value, it is returned without taking the lock.
      if (result == candidate) {
         synchronized (this) {
            result = this.instance;
            if (result == candidate) {
               candidate = this.delegate.get();
               result = this.instance;
               // If the factory call re-entered get() and stored a different object, the clash is
               // reported as a circular dependency rather than overwritten.
               if (result != UNINITIALIZED && result != candidate) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + result + " & " + candidate + ". This is likely due to a circular dependency.");
               }

               this.instance = candidate;
               // Dropping the factory works only because instance is already set, so no later call
               // reaches delegate.get().
               this.delegate = null;
               result = candidate;
            }
         }
      }

      return result;
   }

   public static Provider of(Factory delegate) {
      // A factory that is already wrapped is returned as is, which avoids caching twice.
      if ((Object) delegate instanceof SingleInstanceProvider) {
         return delegate;
      } else {
         SingleInstanceProvider provider = new SingleInstanceProvider();
         provider.instance = UNINITIALIZED;
         provider.delegate = delegate;
         return provider;
      }
   }
}
