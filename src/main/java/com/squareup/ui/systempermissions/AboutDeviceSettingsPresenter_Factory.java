/*
 * Builds AboutDeviceSettingsPresenter from three providers. Each get call pulls one value from
 * every provider, so each call yields a new presenter built from whatever the providers supply at
 * that moment.
 */
package com.squareup.ui.systempermissions;

import com.squareup.marin.widgets.MarinCardActionBar;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class AboutDeviceSettingsPresenter_Factory implements Factory<AboutDeviceSettingsPresenter> {
  private final Provider<Device> deviceProvider;

  private final Provider<MarinCardActionBar> actionBarProvider;

  private final Provider<Flow> flowProvider;

  public AboutDeviceSettingsPresenter_Factory(Provider<Device> deviceProvider,
      Provider<MarinCardActionBar> actionBarProvider, Provider<Flow> flowProvider) {
    this.deviceProvider = deviceProvider;
    this.actionBarProvider = actionBarProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public AboutDeviceSettingsPresenter get() {
    // Argument order must match the presenter constructor: device, action bar, flow.
    return newInstance(deviceProvider.get(), actionBarProvider.get(), flowProvider.get());
  }

  public static AboutDeviceSettingsPresenter_Factory create(Provider<Device> deviceProvider,
      Provider<MarinCardActionBar> actionBarProvider, Provider<Flow> flowProvider) {
    return new AboutDeviceSettingsPresenter_Factory(deviceProvider, actionBarProvider, flowProvider);
  }

  /**
   * Builds a presenter straight from ready instances, without going through providers.
   */
  public static AboutDeviceSettingsPresenter newInstance(Device device,
      MarinCardActionBar actionBar, Flow flow) {
    return new AboutDeviceSettingsPresenter(device, actionBar, flow);
  }
}
