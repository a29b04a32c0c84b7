/*
 * Updates tax values on cart items in place, rebuilding only items that share a tax id with
 * newTaxes whose value differs. Each rebuilt item keeps its own set of tax ids and takes a new
 * value only for ids that appear in both maps.
 */
package com.squareup.checkout

class CartItemTaxUpdater {
  private data class IndexedCartItem(val index: Int, val item: CartItem)

  companion object {
    /**
     * [cart] is mutated in place.
     */
    @JvmStatic
    fun updateAppliedTaxes(
      cart: Cart.Builder,
      newTaxes: Map<String, Tax> = emptyMap()
    ) {
      val indexedCartItems = cart.itemsView().mapIndexed(::IndexedCartItem)
      val changedCartItems = indexedCartItems.filter { hasTaxDiscrepancy(it.item.appliedTaxes, newTaxes) }

      changedCartItems.forEach { (index, oldItem) ->
        val newItem = updateAppliedTaxes(oldItem, newTaxes)
        cart.replaceItem(index, newItem)
      }
    }

    fun hasTaxDiscrepancy(
      currentTaxes: Map<String, Tax>,
      newTaxes: Map<String, Tax>
    ): Boolean {
      // For example, current {a, b} and new {b, c} compares only b, and with no shared ids the
      // result is false.
      val taxMap = currentTaxes.filterKeys { it in newTaxes.keys }.takeIf { it.isNotEmpty() }
        ?: return false

      return taxMap.any { (id, tax) -> newTaxes[id] != tax }
    }

    fun updateAppliedTaxes(
      cartItem: CartItem,
      newTaxes: Map<String, Tax>
    ) : CartItem {
      val mergedTaxes = cartItem.appliedTaxes.mapValuesTo(mutableMapOf()) { (id, tax) ->
        newTaxes[id] ?: tax
      }

      return cartItem.buildUpon().appliedTaxes(mergedTaxes).build()
    }
  }
}
