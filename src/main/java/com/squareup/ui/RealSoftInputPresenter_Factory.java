/*
 * Dagger factory that builds a RealSoftInputPresenter from a Device provider. Each get() asks the
 * provider again and constructs a new presenter, which reads its tablet flag from the Device
 * supplied at that call.
 */
package com.squareup.ui;

import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSoftInputPresenter_Factory implements Factory<RealSoftInputPresenter> {
  private final Provider<Device> deviceProvider;

  public RealSoftInputPresenter_Factory(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public RealSoftInputPresenter get() {
    return newInstance(deviceProvider.get());
  }

  public static RealSoftInputPresenter_Factory create(Provider<Device> deviceProvider) {
    return new RealSoftInputPresenter_Factory(deviceProvider);
  }

  public static RealSoftInputPresenter newInstance(Device device) {
    return new RealSoftInputPresenter(device);
  }
}
