/*
 * Dagger factory for RealSqliteInMemoryDriver: get() reads the Application from its provider on
 * every call and passes it to the constructor, so each call builds a new driver object.
 */
package com.squareup.common.persistence

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

public class RealSqliteInMemoryDriver_Factory(
  private val application: Provider<Application>,
) : Factory<RealSqliteInMemoryDriver> {
  public override fun `get`(): RealSqliteInMemoryDriver = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): RealSqliteInMemoryDriver_Factory =
        RealSqliteInMemoryDriver_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): RealSqliteInMemoryDriver =
        RealSqliteInMemoryDriver(application)
  }
}
