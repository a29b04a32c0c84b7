package com.squareup.checkout.v2.data.cart

import com.squareup.checkout.v2.data.cart.model.CartData
import io.reactivex.Observable
import shadow.mortar.Scoped

/**
 * Cart edits go through these calls; cartData emits the resulting cart.
 */
interface CartDataStore : Scoped {
  val cartData: Observable<CartData>
  /**
   * Price of the keypad item, held as a whole Long with no fraction.
   */
  fun setKeypadItemPrice(price: Long)
  fun commitKeypadItem()
  /**
   * Answers for the keypad item still being built, before it is committed.
   */
  fun hasEmptyKeypadItem(): Boolean

  /**
   * Remove item at position [index] from the existing list of items
   */
  fun removeItem(index: Int)

  /**
   * Clears all state related to a sale.
   */
  fun clearSale()
}
