package address;

import app.compose.content.ServiceProviderFactory;

import kotlinx.serialization.Serializable;

import lazy.LazyFactory;

import org.jetbrains.annotations.NotNull;

import util.unsigned.LazyMode;

@Serializable
public abstract class Mode {
  @NotNull
  public static final ModeCompanion Companion = new ModeCompanion();

  public static final Object serializerDelegate;

  static {
    // Built lazily in publication mode: concurrent first calls may each build a serializer, but
    // only one is kept.
    serializerDelegate = LazyFactory.create(LazyMode.PUBLICATION, new ServiceProviderFactory(3));
  }

  public final int ordinal;

  public Mode(int ordinal) {
    this.ordinal = ordinal;
  }
}
