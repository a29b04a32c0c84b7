/*
 * Supplies UsbAttachedActivityEnabler to Dagger, resolving the Application and
 * ForegroundActivityProvider from their Providers on each get and constructing a new enabler each
 * time.
 */
package com.squareup.usb

import android.app.Application

import com.squareup.util.ForegroundActivityProvider

import dagger.internal.Factory

import javax.inject.Provider

public class UsbAttachedActivityEnabler_Factory(
  private val application: Provider<Application>,
  private val activityProvider: Provider<ForegroundActivityProvider>
) : Factory<UsbAttachedActivityEnabler> {
  override fun `get`(): UsbAttachedActivityEnabler = newInstance(application.`get`(),
      activityProvider.`get`())

  public companion object {
    // Only wraps the Providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      activityProvider: Provider<ForegroundActivityProvider>
    ): UsbAttachedActivityEnabler_Factory = UsbAttachedActivityEnabler_Factory(application,
        activityProvider)

    // Builds the enabler from values already in hand, bypassing the Providers.
    @JvmStatic
    public fun newInstance(application: Application, activityProvider: ForegroundActivityProvider):
        UsbAttachedActivityEnabler = UsbAttachedActivityEnabler(application, activityProvider)
  }
}
