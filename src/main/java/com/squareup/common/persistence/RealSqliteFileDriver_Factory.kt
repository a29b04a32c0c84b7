/*
 * Builds RealSqliteFileDriver instances for Dagger. get reads the Application from its provider
 * and constructs a new driver on every call, and the companion exposes static create and
 * newInstance entry points.
 */
package com.squareup.common.persistence

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class RealSqliteFileDriver_Factory(
  private val application: Provider<Application>
) : Factory<RealSqliteFileDriver> {
  override fun get(): RealSqliteFileDriver = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): RealSqliteFileDriver_Factory =
        RealSqliteFileDriver_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): RealSqliteFileDriver =
        RealSqliteFileDriver(application)
  }
}
