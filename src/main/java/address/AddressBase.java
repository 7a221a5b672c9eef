/*
 * Abstract serializable base for Address implementations. It holds a lazily built sealed-class
 * serializer, and AddressCompanion.serializer() reads that serializer by casting the delegate to
 * Lazy.
 */
package address;

import feature.user.deliveryaddress.domain.model.Address;

import kotlinx.serialization.Serializable;

import factory.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class AddressBase implements Address {
  @NotNull
  public static final AddressCompanion Companion = new AddressCompanion();

  public static final Object serializerDelegate;

  static {
    // In PUBLICATION mode, concurrent first callers may each run the lambda, but only one result
    // is kept. The serializer is given empty subclass and serializer arrays.
    serializerDelegate = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
        "feature.user.deliveryaddress.domain.model.DeliveryAddress", Reflection.getOrCreateKotlinClass(AddressBase.class),
        new kotlin.reflect.KClass[0], new KSerializer[0]));
  }
}
