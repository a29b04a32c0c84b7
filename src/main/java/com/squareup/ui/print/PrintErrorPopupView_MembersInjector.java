/*
 * Fills in a built PrintErrorPopupView. injectMembers reads the device provider, then the
 * presenter provider, and passes each value to a static helper that assigns it straight to the
 * matching field.
 */
package com.squareup.ui.print;

import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the view's package-visible device and presenter fields from
 * their providers.
 */
public final class PrintErrorPopupView_MembersInjector
    implements MembersInjector<PrintErrorPopupView> {
  private final Provider<Device> deviceProvider;

  private final Provider<PrintErrorPopupPresenter> presenterProvider;

  public PrintErrorPopupView_MembersInjector(Provider<Device> deviceProvider,
      Provider<PrintErrorPopupPresenter> presenterProvider) {
    this.deviceProvider = deviceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintErrorPopupView> create(Provider<Device> deviceProvider,
      Provider<PrintErrorPopupPresenter> presenterProvider) {
    return new PrintErrorPopupView_MembersInjector(deviceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrintErrorPopupView instance) {
    // Providers are read at each injection, so two views injected in turn may get different
    // values.
    injectDevice(instance, deviceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment: no null check, and any earlier value is overwritten.
   */
  public static void injectDevice(PrintErrorPopupView instance, Device device) {
    instance.device = device;
  }

  public static void injectPresenter(PrintErrorPopupView instance,
      PrintErrorPopupPresenter presenter) {
    instance.presenter = presenter;
  }
}
