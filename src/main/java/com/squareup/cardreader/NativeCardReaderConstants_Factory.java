/*
 * Dagger factory for NativeCardReaderConstants. create returns one shared factory held in a lazily
 * loaded nested class, while each get builds a new instance through newInstance.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

public final class NativeCardReaderConstants_Factory implements Factory<NativeCardReaderConstants> {
  @Override
  public NativeCardReaderConstants get() {
    return newInstance();
  }

  public static NativeCardReaderConstants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeCardReaderConstants newInstance() {
    return new NativeCardReaderConstants();
  }

  private static final class InstanceHolder {
    private static final NativeCardReaderConstants_Factory INSTANCE =
        new NativeCardReaderConstants_Factory();
  }
}
