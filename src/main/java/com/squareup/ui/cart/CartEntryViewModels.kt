/*
 * Holds a cart's display models per section, a list or nullable model each, from order items to
 * total; empty() leaves every section blank.
 */
package com.squareup.ui.cart

data class CartEntryViewModels(val orderItemModels: List<CartEntryViewModel>, val subTotalModel: CartEntryViewModel?, val discountModels: List<CartEntryViewModel>, val taxModels: List<CartEntryViewModel>, val tipModel: CartEntryViewModel?, val surchargeModel: CartEntryViewModel?,
val totalModel: CartEntryViewModel?) {
    companion object {
        @JvmStatic
        fun empty(): CartEntryViewModels = CartEntryViewModels(emptyList(), null, emptyList(), emptyList(), null, null, null)
    }
}
