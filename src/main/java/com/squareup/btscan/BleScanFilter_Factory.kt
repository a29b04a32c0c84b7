/*
 * Stateless Dagger factory for BleScanFilter. The object itself serves as the factory, and get
 * builds a new filter on every call.
 */
package com.squareup.btscan

import dagger.internal.Factory

public object BleScanFilter_Factory : Factory<BleScanFilter> {
  override fun `get`(): BleScanFilter = newInstance()

  @JvmStatic
  public fun create(): BleScanFilter_Factory = BleScanFilter_Factory

  @JvmStatic
  public fun newInstance(): BleScanFilter = BleScanFilter()
}
