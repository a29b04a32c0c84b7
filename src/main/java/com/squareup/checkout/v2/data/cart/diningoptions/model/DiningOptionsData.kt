package com.squareup.checkout.v2.data.cart.diningoptions.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The different representations of states dining options
 * while a cart exists.
 */
sealed class DiningOptionsData : Parcelable {

  /**
   * Represents no selectable dining options while a cart exists.
   */
  @Parcelize
  object NoDiningOptions : DiningOptionsData() {
    /**
     * An explicit name is needed because a parcelized object has no data-class toString and would
     * otherwise print its type with a hash.
     */
    override fun toString(): String = "NoDiningOptions"
  }

  /**
   * Represents selectable dining options being found in the system
   * while a cart exists.
   *
   * @property diningOptionItems The actual dining options found in the system.
   * @property selectedOptionItem The currently selected dining option.
   */
  @Parcelize
  data class HasDiningOptions(
    val diningOptionItems: List<DiningOptionItem>,
    val selectedOptionItem: DiningOptionItem
  ) : DiningOptionsData()
}
