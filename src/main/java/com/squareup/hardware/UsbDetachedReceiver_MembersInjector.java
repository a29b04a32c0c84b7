/*
 * Assigns the two @Inject fields of an existing UsbDetachedReceiver from a UsbDiscoverer provider
 * and a BadEventSink provider. The static inject methods write the package-private fields
 * directly, so they work only from within this package.
 */
package com.squareup.hardware;

import com.squareup.badbus.BadEventSink;
import com.squareup.usb.UsbDiscoverer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsbDetachedReceiver_MembersInjector implements MembersInjector<UsbDetachedReceiver> {
  private final Provider<UsbDiscoverer> usbDiscovererProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  public UsbDetachedReceiver_MembersInjector(Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<BadEventSink> eventSinkProvider) {
    this.usbDiscovererProvider = usbDiscovererProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static MembersInjector<UsbDetachedReceiver> create(
      Provider<UsbDiscoverer> usbDiscovererProvider, Provider<BadEventSink> eventSinkProvider) {
    return new UsbDetachedReceiver_MembersInjector(usbDiscovererProvider, eventSinkProvider);
  }

  @Override
  public void injectMembers(UsbDetachedReceiver instance) {
    // Resolves both providers on every call, discoverer first, and overwrites whatever the fields
    // held.
    injectUsbDiscoverer(instance, usbDiscovererProvider.get());
    injectEventSink(instance, eventSinkProvider.get());
  }

  public static void injectUsbDiscoverer(UsbDetachedReceiver instance,
      UsbDiscoverer usbDiscoverer) {
    instance.usbDiscoverer = usbDiscoverer;
  }

  /**
   * Static form that takes a ready BadEventSink, for callers that already hold one instead of a
   * provider.
   */
  public static void injectEventSink(UsbDetachedReceiver instance,
      BadEventSink eventSink) {
    instance.eventSink = eventSink;
  }
}
