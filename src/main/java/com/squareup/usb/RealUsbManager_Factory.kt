/*
 * Supplies RealUsbManager to Dagger, reading the Application from its Provider on each get and
 * building a new manager every time.
 */
package com.squareup.usb

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

public class RealUsbManager_Factory(
  private val context: Provider<Application>
) : Factory<RealUsbManager> {
  override fun `get`(): RealUsbManager = newInstance(context.`get`())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): RealUsbManager_Factory =
        RealUsbManager_Factory(context)

    // Skips the Provider for callers that already hold an Application.
    @JvmStatic
    public fun newInstance(context: Application): RealUsbManager = RealUsbManager(context)
  }
}
