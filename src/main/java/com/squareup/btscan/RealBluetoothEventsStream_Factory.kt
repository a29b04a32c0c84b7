/*
 * Dagger factory for RealBluetoothEventsStream: create stores the Application provider, and each
 * get() resolves it and builds a new stream through newInstance.
 */
package com.squareup.btscan

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class RealBluetoothEventsStream_Factory(
  private val application: Provider<Application>,
) : Factory<RealBluetoothEventsStream> {
  override fun `get`(): RealBluetoothEventsStream = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): RealBluetoothEventsStream_Factory =
        RealBluetoothEventsStream_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): RealBluetoothEventsStream =
        RealBluetoothEventsStream(application)
  }
}
