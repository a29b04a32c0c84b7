/*
 * Supplies MemoryQrCodeCache instances to Dagger: each get() call reads an Application from the
 * held provider and passes it to newInstance, building a fresh cache every time.
 */
package com.squareup.qrcodegenerator

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class MemoryQrCodeCache_Factory(
  private val application: Provider<Application>,
) : Factory<MemoryQrCodeCache> {
  /**
   * The Application is resolved per call, not captured at construction.
   */
  override fun `get`(): MemoryQrCodeCache = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): MemoryQrCodeCache_Factory =
        MemoryQrCodeCache_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): MemoryQrCodeCache =
        MemoryQrCodeCache(application)
  }
}
