/*
 * Dagger factory for RealDeviceSerialProvider: create wraps an Application provider, and get()
 * resolves it and delegates to newInstance, which calls the constructor directly.
 */
package com.squareup.deviceid

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealDeviceSerialProvider_Factory(
  private val application: Provider<Application>
) : Factory<RealDeviceSerialProvider> {
  /**
   * Builds a new instance on every call; this factory does no caching.
   */
  override fun get(): RealDeviceSerialProvider = newInstance(application.get())

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): RealDeviceSerialProvider_Factory =
        RealDeviceSerialProvider_Factory(application)

    @JvmStatic
    fun newInstance(application: Application): RealDeviceSerialProvider =
        RealDeviceSerialProvider(application)
  }
}
