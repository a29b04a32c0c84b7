/*
 * Dagger factory for AndroidDeviceNameProvider: create stores the Application provider, and get()
 * resolves it on each call and passes it to newInstance, which builds a fresh instance.
 */
package com.squareup.devicename

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AndroidDeviceNameProvider_Factory(
  private val app: Provider<Application>
) : Factory<AndroidDeviceNameProvider> {
  override fun get(): AndroidDeviceNameProvider = newInstance(app.get())

  companion object {
    @JvmStatic
    fun create(app: Provider<Application>): AndroidDeviceNameProvider_Factory =
        AndroidDeviceNameProvider_Factory(app)

    @JvmStatic
    fun newInstance(app: Application): AndroidDeviceNameProvider = AndroidDeviceNameProvider(app)
  }
}
