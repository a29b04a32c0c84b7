package com.squareup.utilities.ui;

import com.squareup.util.Device;

import dagger.Binds;
import dagger.Module;

/**
 * Binds {@link RealDevice} as {@link Device}
 */
@Module
public abstract class DeviceModule {
  /**
   * Whoever injects Device gets the RealDevice instance built from its own injectable constructor.
   */
  @Binds abstract Device bindDevice(RealDevice impl);
}
