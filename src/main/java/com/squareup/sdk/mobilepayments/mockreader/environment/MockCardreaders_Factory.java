/*
 * Supplies MockCardreaders objects to Dagger. The factory has no inputs, so create() returns one
 * shared factory, while get() and newInstance() build a new MockCardreaders on each call.
 */
package com.squareup.sdk.mobilepayments.mockreader.environment;

import dagger.internal.Factory;

public final class MockCardreaders_Factory implements Factory<MockCardreaders> {
  @Override
  public MockCardreaders get() {
    return newInstance();
  }

  public static MockCardreaders_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockCardreaders newInstance() {
    return new MockCardreaders();
  }

  /**
   * Class initialization of this holder creates the shared factory once, the first time create()
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MockCardreaders_Factory INSTANCE = new MockCardreaders_Factory();
  }
}
