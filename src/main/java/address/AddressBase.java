package address;

import app.compose.content.ServiceProviderFactory;

import feature.user.deliveryaddress.domain.model.Address;

import kotlinx.serialization.Serializable;

import lazy.LazyFactory;

import org.jetbrains.annotations.NotNull;

import util.unsigned.LazyMode;

@Serializable
public abstract class AddressBase implements Address {
  @NotNull
  public static final AddressCompanion Companion = new AddressCompanion();

  public static final Object serializerDelegate;

  static {
    // Created lazily in publication mode, so racing first calls to serializer() all see the single
    // published value.
    serializerDelegate = LazyFactory.create(LazyMode.PUBLICATION, new ServiceProviderFactory(4));
  }
}
