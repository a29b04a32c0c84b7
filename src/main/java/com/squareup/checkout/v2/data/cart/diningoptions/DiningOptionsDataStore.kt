/*
 * Exposes the cart's dining options as a Mortar-scoped RxJava stream and lets callers set which
 * option is current.
 */
package com.squareup.checkout.v2.data.cart.diningoptions

import com.squareup.checkout.v2.data.cart.diningoptions.model.DiningOptionItem
import com.squareup.checkout.v2.data.cart.diningoptions.model.DiningOptionsData
import io.reactivex.Observable
import shadow.mortar.Scoped

interface DiningOptionsDataStore : Scoped {
  /**
   * Emits either NoDiningOptions or HasDiningOptions, which carries the option list and the
   * selected item.
   */
  val diningOptionsData: Observable<DiningOptionsData>
  fun setCurrentDiningOption(option: DiningOptionItem)
}
