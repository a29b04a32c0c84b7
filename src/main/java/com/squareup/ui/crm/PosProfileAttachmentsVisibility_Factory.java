/*
 * Dagger factory for PosProfileAttachmentsVisibility. create returns one shared factory from a
 * holder class. get delegates to newInstance, which builds a new object each time.
 */
package com.squareup.ui.crm;

import dagger.internal.Factory;

public final class PosProfileAttachmentsVisibility_Factory implements Factory<PosProfileAttachmentsVisibility> {
  @Override
  public PosProfileAttachmentsVisibility get() {
    return newInstance();
  }

  public static PosProfileAttachmentsVisibility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PosProfileAttachmentsVisibility newInstance() {
    return new PosProfileAttachmentsVisibility();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first use through the JVM's class-initialization guarantee.
     */
    private static final PosProfileAttachmentsVisibility_Factory INSTANCE = new PosProfileAttachmentsVisibility_Factory();
  }
}
