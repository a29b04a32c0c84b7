package com.squareup.librarylist

import com.f2prateek.rx.preferences2.Preference
import com.squareup.util.Device
import javax.inject.Inject

class CheckoutLibraryListStateSaver @Inject constructor(
  @LastLibraryFilter private val holderSetting: Preference<CheckoutLibraryListState>,
  private val device: Device
) : LibraryListStateSaver {

  override fun load(): CheckoutLibraryListState {
    // The preference's adapter may yield a state whose filter is missing despite the non-null
    // type, so it is checked below.
    var holder = holderSetting.get()

    // A stored state without a filter is reset to the preference's default.
    if (holder.filter == null) {
      // Deleting the stored value makes the next get() return the preference's default.
      holderSetting.delete()
      holder = holderSetting.get()
    }

    // A stored ALL_GIFT_CARDS filter falls back to the device's default state.
    return if (LibraryListState.Filter.ALL_GIFT_CARDS.name == holder.filter.name) {
      CheckoutLibraryListState.getDefaultHolder(device)
    } else {
      holder
    }
  }

  override fun save(holder: CheckoutLibraryListState) {
    holderSetting.set(holder)
  }
}
