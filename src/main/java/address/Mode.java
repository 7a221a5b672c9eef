/*
 * Abstract serializable base for Flat and Org that stores an ordinal. It also holds a lazily built
 * sealed-class serializer, which ModeCompanion.serializer() returns after casting the delegate to
 * Lazy.
 */
package address;

import kotlinx.serialization.Serializable;

import factory.LazyFactory;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class Mode {
  @NotNull
  public static final ModeCompanion Companion = new ModeCompanion();

  public static final Object serializerDelegate;

  static {
    // PUBLICATION mode keeps a single published serializer even if several threads race to build
    // it. No subclass serializers are listed here.
    serializerDelegate = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
        "feature.user.deliveryaddress.domain.model.AddressDeliveryType", Reflection.getOrCreateKotlinClass(Mode.class),
        new kotlin.reflect.KClass[0], new KSerializer[0]));
  }

  /**
   * Fixed by the subclass constructor: Flat.instance passes 0 and Org.instance passes 2.
   */
  public final int ordinal;

  public Mode(int ordinal) {
    this.ordinal = ordinal;
  }
}
