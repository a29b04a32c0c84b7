/*
 * Supplies RealCardReaderHub instances. create returns one shared factory held in a lazily loaded
 * holder class, while every get or newInstance call builds a new, empty hub.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

public final class RealCardReaderHub_Factory implements Factory<RealCardReaderHub> {
  @Override
  public RealCardReaderHub get() {
    return newInstance();
  }

  public static RealCardReaderHub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealCardReaderHub newInstance() {
    return new RealCardReaderHub();
  }

  private static final class InstanceHolder {
    private static final RealCardReaderHub_Factory INSTANCE = new RealCardReaderHub_Factory();
  }
}
