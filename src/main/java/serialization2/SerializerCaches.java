package serialization2;

import app.cart.actions.ModuleFactory;

import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

import mapping.ResponseMapper;

import platform.Platform;

/**
 * Builds four serializer caches once at class load: plain and nullable SerializerCaches, and plain
 * and nullable ParametrizedSerializerCaches. Each cache wraps its own ResponseMapper or
 * ModuleFactory. Platform.useClassValueCache decides which a_2 variant is used: 21 or 23 for the
 * plain caches, 22 or 24 for the parametrized ones.
 */
public abstract class SerializerCaches {
   public static final SerializerCache nonNullableCache;
   public static final SerializerCache nullableCache;
   public static final ParametrizedSerializerCache parametrizedCache;
   public static final ParametrizedSerializerCache parametrizedNullableCache;

   static {
      ResponseMapper mapper = new ResponseMapper(13);
      // Read once, so all four caches follow the same branch.
      boolean useClassValueCache = Platform.useClassValueCache;
      nonNullableCache = useClassValueCache ? new com.airbnb.lottie.parser.moshi.a_2(21, mapper) : new com.airbnb.lottie.parser.moshi.a_2(23, mapper);
      ResponseMapper nullableMapper = new ResponseMapper(14);
      nullableCache = useClassValueCache ? new com.airbnb.lottie.parser.moshi.a_2(21, nullableMapper) : new com.airbnb.lottie.parser.moshi.a_2(23, nullableMapper);
      ModuleFactory factory = new ModuleFactory(20);
      // The parametrized caches pass the factory first and the number second, the reverse of the
      // plain caches' order.
      parametrizedCache = useClassValueCache ? new com.airbnb.lottie.parser.moshi.a_2(factory, 22) : new com.airbnb.lottie.parser.moshi.a_2(factory, 24);
      ModuleFactory nullableFactory = new ModuleFactory(21);
      parametrizedNullableCache = useClassValueCache ? new com.airbnb.lottie.parser.moshi.a_2(nullableFactory, 22) : new com.airbnb.lottie.parser.moshi.a_2(nullableFactory, 24);
   }
}
