/*
 * Dagger factory that builds a RealNfcAdapterShim from a provider of the Application.
 */
package com.squareup.nfcutils

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealNfcAdapterShim_Factory(
  private val application: Provider<Application>,
) : Factory<RealNfcAdapterShim> {
  /**
   * Reads the provider and builds a new shim on each call.
   */
  override fun `get`(): RealNfcAdapterShim = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): RealNfcAdapterShim_Factory =
        RealNfcAdapterShim_Factory(application)

    // Builds a shim from an Application the caller already has.
    @JvmStatic
    public fun newInstance(application: Application): RealNfcAdapterShim =
        RealNfcAdapterShim(application)
  }
}
