/*
 * Keeps no state: save ignores its argument, and each load returns a fresh default built from the
 * injected Device.
 */
package com.squareup.librarylist

import com.squareup.util.Device
import javax.inject.Inject

class SimpleLibraryListStateSaver @Inject constructor(
  private val device: Device
) : LibraryListStateSaver {
  override fun load(): CheckoutLibraryListState {
    return CheckoutLibraryListState.getDefaultHolder(device = device)
  }

  override fun save(holder: CheckoutLibraryListState) {}
}
