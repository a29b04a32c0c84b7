/*
 * Supplies the Unique value from UniqueModule as a Dagger Factory, sharing one factory instance
 * that the nested holder class creates on first use.
 */
package com.squareup.jvm.util;

import com.squareup.util.Unique;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UniqueModule_ProvideUniqueFactory implements Factory<Unique> {
  @Override
  public Unique get() {
    return provideUnique();
  }

  public static UniqueModule_ProvideUniqueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Unique provideUnique() {
    // A null from the module fails here with the quoted message rather than being injected.
    return Preconditions.checkNotNull(UniqueModule.INSTANCE.provideUnique(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UniqueModule_ProvideUniqueFactory INSTANCE = new UniqueModule_ProvideUniqueFactory();
  }
}
