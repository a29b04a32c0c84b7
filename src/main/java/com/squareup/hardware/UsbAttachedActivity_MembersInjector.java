/*
 * Assigns the two @Inject fields of an already-built UsbAttachedActivity from providers. The
 * static inject methods write the fields directly, which works because those fields are
 * package-private and this class shares their package.
 */
package com.squareup.hardware;

import com.squareup.badbus.BadEventSink;
import com.squareup.usb.UsbDiscoverer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsbAttachedActivity_MembersInjector implements MembersInjector<UsbAttachedActivity> {
  private final Provider<UsbDiscoverer> usbDiscovererProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  public UsbAttachedActivity_MembersInjector(Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<BadEventSink> eventSinkProvider) {
    this.usbDiscovererProvider = usbDiscovererProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static MembersInjector<UsbAttachedActivity> create(
      Provider<UsbDiscoverer> usbDiscovererProvider, Provider<BadEventSink> eventSinkProvider) {
    return new UsbAttachedActivity_MembersInjector(usbDiscovererProvider, eventSinkProvider);
  }

  @Override
  public void injectMembers(UsbAttachedActivity instance) {
    // The discoverer is resolved and assigned before the event sink; each call fetches values from
    // the providers again and overwrites any earlier ones.
    injectUsbDiscoverer(instance, usbDiscovererProvider.get());
    injectEventSink(instance, eventSinkProvider.get());
  }

  /**
   * Static so callers holding a ready value can set this one field without a provider.
   */
  public static void injectUsbDiscoverer(UsbAttachedActivity instance,
      UsbDiscoverer usbDiscoverer) {
    instance.usbDiscoverer = usbDiscoverer;
  }

  public static void injectEventSink(UsbAttachedActivity instance,
      BadEventSink eventSink) {
    instance.eventSink = eventSink;
  }
}
