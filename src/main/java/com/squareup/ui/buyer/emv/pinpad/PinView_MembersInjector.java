/*
 * Injects a PinPresenter and a Device into a PinView's package-visible fields. Each value comes
 * from its own Provider.
 */
package com.squareup.ui.buyer.emv.pinpad;

import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinView_MembersInjector implements MembersInjector<PinView> {

  /**
   * Returns a new injector that keeps both providers for later injectMembers calls.
   */
  public static MembersInjector<PinView> create(Provider<PinPresenter> presenterProvider,
      Provider<Device> deviceProvider) 
  {
    return new PinView_MembersInjector(presenterProvider, deviceProvider);
  }

  /**
   * Assigns the field directly, with no check, so the caller must pass a ready presenter.
   */
  public static void injectPresenter(PinView instance, PinPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDevice(PinView instance, Device device) {
    instance.device = device;
  }

  private final Provider<PinPresenter> presenterProvider;
  private final Provider<Device> deviceProvider;

  public PinView_MembersInjector(Provider<PinPresenter> presenterProvider,
      Provider<Device> deviceProvider) 
  {
    this.presenterProvider = presenterProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public void injectMembers(PinView instance) {
    // Asks each provider for a value once per call, presenter first and then device.
    injectPresenter(instance, this.presenterProvider.get());
    injectDevice(instance, this.deviceProvider.get());
  }

}
