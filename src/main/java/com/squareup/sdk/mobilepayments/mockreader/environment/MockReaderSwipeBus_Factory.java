/*
 * Supplies MockReaderSwipeBus objects to Dagger. Because it needs no inputs, create() returns one
 * shared factory, while get() and newInstance() construct a fresh MockReaderSwipeBus on every
 * call.
 */
package com.squareup.sdk.mobilepayments.mockreader.environment;

import dagger.internal.Factory;

public final class MockReaderSwipeBus_Factory implements Factory<MockReaderSwipeBus> {
  @Override
  public MockReaderSwipeBus get() {
    return newInstance();
  }

  public static MockReaderSwipeBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockReaderSwipeBus newInstance() {
    return new MockReaderSwipeBus();
  }

  /**
   * The shared factory is created by class initialization only when create() first reaches
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MockReaderSwipeBus_Factory INSTANCE = new MockReaderSwipeBus_Factory();
  }
}
