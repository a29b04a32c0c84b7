/*
 * Supplies a Thumbor from ThumborProdModule.provideThumbor() on each get(). If that call returns
 * null, it fails with a NullPointerException carrying a fixed message. create() always returns one
 * shared factory instance.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.pollexor.Thumbor;

public final class ThumborProdModule_ProvideThumborFactory implements Factory<Thumbor> {
  @Override
  public Thumbor get() {
    return provideThumbor();
  }

  public static ThumborProdModule_ProvideThumborFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Thumbor provideThumbor() {
    return Preconditions.checkNotNull(ThumborProdModule.provideThumbor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ThumborProdModule_ProvideThumborFactory INSTANCE = new ThumborProdModule_ProvideThumborFactory();
  }
}
