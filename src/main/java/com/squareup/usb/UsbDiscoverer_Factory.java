/*
 * Dagger Factory that builds a UsbDiscoverer from providers for the Application, the UsbManager
 * and the MainThread.
 */
package com.squareup.usb;

import android.app.Application;

import com.squareup.hardware.usb.UsbManager;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbDiscoverer_Factory implements Factory<UsbDiscoverer> {
  private final Provider<Application> contextProvider;

  private final Provider<UsbManager> usbManagerProvider;

  private final Provider<MainThread> mainThreadProvider;

  public UsbDiscoverer_Factory(
      Provider<Application> contextProvider,
      Provider<UsbManager> usbManagerProvider,
      Provider<MainThread> mainThreadProvider) {
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public UsbDiscoverer get() {
    // Each call resolves all three providers anew and constructs a new UsbDiscoverer, so nothing
    // is cached here.
    return newInstance(contextProvider.get(), usbManagerProvider.get(), mainThreadProvider.get());
  }

  /**
   * Wraps the given providers without resolving them; their values are fetched only when get is
   * called.
   */
  public static UsbDiscoverer_Factory create(
      Provider<Application> contextProvider,
      Provider<UsbManager> usbManagerProvider,
      Provider<MainThread> mainThreadProvider) {
    return new UsbDiscoverer_Factory(contextProvider, usbManagerProvider, mainThreadProvider);
  }

  /**
   * Builds directly from values that are already resolved, for callers that bypass the providers.
   */
  public static UsbDiscoverer newInstance(
      Application context, UsbManager usbManager, MainThread mainThread) {
    return new UsbDiscoverer(context, usbManager, mainThread);
  }
}
