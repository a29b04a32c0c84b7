/*
 * Factory that supplies a BadBus by calling BadBusModule.provideBus through a null check, which
 * throws NullPointerException with a message if the result is null. create returns one shared
 * factory, built when the nested holder class is first loaded.
 */
package com.squareup.badbus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadBusModule_ProvideBusFactory implements Factory<BadBus> {
  @Override
  public BadBus get() {
    return provideBus();
  }

  public static BadBusModule_ProvideBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadBus provideBus() {
    return Preconditions.checkNotNull(
        BadBusModule.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final BadBusModule_ProvideBusFactory INSTANCE =
        new BadBusModule_ProvideBusFactory();
  }
}
