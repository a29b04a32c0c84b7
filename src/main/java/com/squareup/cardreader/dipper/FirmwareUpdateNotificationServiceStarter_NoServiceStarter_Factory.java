/*
 * Supplies NoServiceStarter instances to dependency injection: create hands out one shared
 * factory, and get and newInstance build a new starter on every call.
 */
package com.squareup.cardreader.dipper;

import dagger.internal.Factory;

public final class FirmwareUpdateNotificationServiceStarter_NoServiceStarter_Factory
    implements Factory<FirmwareUpdateNotificationServiceStarter.NoServiceStarter> {
  @Override
  public FirmwareUpdateNotificationServiceStarter.NoServiceStarter get() {
    return newInstance();
  }

  /**
   * The holder class is initialized only on first access, so the single factory is created lazily
   * and without explicit locking.
   */
  public static FirmwareUpdateNotificationServiceStarter_NoServiceStarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareUpdateNotificationServiceStarter.NoServiceStarter newInstance() {
    return new FirmwareUpdateNotificationServiceStarter.NoServiceStarter();
  }

  private static final class InstanceHolder {
    private static final FirmwareUpdateNotificationServiceStarter_NoServiceStarter_Factory INSTANCE =
        new FirmwareUpdateNotificationServiceStarter_NoServiceStarter_Factory();
  }
}
