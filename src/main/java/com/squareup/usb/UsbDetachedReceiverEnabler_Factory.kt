/*
 * Builds a UsbDetachedReceiverEnabler from two injected providers. get() resolves both providers
 * and passes the results to newInstance, so each call returns a new instance.
 */
package com.squareup.usb

import android.app.Application
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

class UsbDetachedReceiverEnabler_Factory(
  private val application: Provider<Application>,
  private val activityProvider: Provider<ForegroundActivityProvider>
) : Factory<UsbDetachedReceiverEnabler> {
  override fun `get`(): UsbDetachedReceiverEnabler =
    newInstance(application.get(), activityProvider.get())

  /**
   * create only wraps the providers without resolving them. newInstance takes values that are
   * already resolved, for callers that hold them.
   */
  companion object {
    @JvmStatic
    fun create(application: Provider<Application>,
        activityProvider: Provider<ForegroundActivityProvider>):
        UsbDetachedReceiverEnabler_Factory = UsbDetachedReceiverEnabler_Factory(application,
        activityProvider)

    @JvmStatic
    fun newInstance(application: Application,
        activityProvider: ForegroundActivityProvider): UsbDetachedReceiverEnabler =
      UsbDetachedReceiverEnabler(application, activityProvider)
  }
}
