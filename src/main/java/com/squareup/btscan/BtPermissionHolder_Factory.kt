/*
 * Factory that builds BtPermissionHolder from a provided Application. get reads the provider on
 * each call and hands the result to newInstance, which constructs a fresh holder every time.
 */
package com.squareup.btscan

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BtPermissionHolder_Factory(
  private val application: Provider<Application>,
) : Factory<BtPermissionHolder> {
  override fun `get`(): BtPermissionHolder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): BtPermissionHolder_Factory =
        BtPermissionHolder_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): BtPermissionHolder =
        BtPermissionHolder(application)
  }
}
