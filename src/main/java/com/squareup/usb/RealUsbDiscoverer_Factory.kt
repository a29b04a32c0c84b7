/*
 * Dagger factory for RealUsbDiscoverer: create wraps the three providers, and get() resolves each
 * on every call and hands the results to newInstance, which calls the constructor directly.
 */
package com.squareup.usb

import android.app.Application
import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import javax.inject.Provider

public class RealUsbDiscoverer_Factory(
  private val context: Provider<Application>,
  private val usbManager: Provider<UsbManager>,
  private val mainThread: Provider<MainThread>,
) : Factory<RealUsbDiscoverer> {
  /**
   * Each get() builds a new RealUsbDiscoverer; this class caches nothing.
   */
  public override fun `get`(): RealUsbDiscoverer = newInstance(context.`get`(), usbManager.`get`(),
      mainThread.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      usbManager: Provider<UsbManager>,
      mainThread: Provider<MainThread>,
    ): RealUsbDiscoverer_Factory = RealUsbDiscoverer_Factory(context, usbManager, mainThread)

    // Lets callers that already hold the dependencies skip the providers.
    @JvmStatic
    public fun newInstance(
      context: Application,
      usbManager: UsbManager,
      mainThread: MainThread,
    ): RealUsbDiscoverer = RealUsbDiscoverer(context, usbManager, mainThread)
  }
}
