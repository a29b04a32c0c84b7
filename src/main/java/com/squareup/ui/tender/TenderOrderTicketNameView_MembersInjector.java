/*
 * Writes the view's two injected fields, presenter then device, taking one value from each
 * provider per injectMembers call. The static inject methods assign the package-private fields
 * directly, so those fields must stay non-private, and callers can use them to set values by hand.
 */
package com.squareup.ui.tender;

import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenderOrderTicketNameView_MembersInjector implements MembersInjector<TenderOrderTicketNameView> {
  private final Provider<TenderOrderTicketNamePresenter> presenterProvider;

  private final Provider<Device> deviceProvider;

  public TenderOrderTicketNameView_MembersInjector(
      Provider<TenderOrderTicketNamePresenter> presenterProvider,
      Provider<Device> deviceProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Same as the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<TenderOrderTicketNameView> create(
      Provider<TenderOrderTicketNamePresenter> presenterProvider,
      Provider<Device> deviceProvider) {
    return new TenderOrderTicketNameView_MembersInjector(presenterProvider, deviceProvider);
  }

  @Override
  public void injectMembers(TenderOrderTicketNameView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDevice(instance, deviceProvider.get());
  }

  public static void injectPresenter(TenderOrderTicketNameView instance,
      TenderOrderTicketNamePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDevice(TenderOrderTicketNameView instance, Device device) {
    instance.device = device;
  }
}
