/*
 * Dagger Factory for UsbPortMapper.NoOpUsbPortMapper, which needs no dependencies.
 */
package com.squareup.usb;

import dagger.internal.Factory;

public final class UsbPortMapper_NoOpUsbPortMapper_Factory
    implements Factory<UsbPortMapper.NoOpUsbPortMapper> {
  @Override
  public UsbPortMapper.NoOpUsbPortMapper get() {
    return newInstance();
  }

  public static UsbPortMapper_NoOpUsbPortMapper_Factory create() {
    // Always returns the single shared factory, while get still builds a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static UsbPortMapper.NoOpUsbPortMapper newInstance() {
    return new UsbPortMapper.NoOpUsbPortMapper();
  }

  /**
   * The holder class creates INSTANCE lazily, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final UsbPortMapper_NoOpUsbPortMapper_Factory INSTANCE =
        new UsbPortMapper_NoOpUsbPortMapper_Factory();
  }
}
