/*
 * Holds the inflated, already presented row views for each cart section, mirroring
 * CartEntryViewModels; null means the section is absent.
 */
package com.squareup.ui.cart

class CartEntryViews(
        val orderItemViews: List<CartEntryView>,
        val subTotalView: CartEntryView?,
        val discountViews: List<CartEntryView>,
        val taxViews: List<CartEntryView>,
        val tipView: CartEntryView?,
        val surchargeView: CartEntryView?,
        val totalView: CartEntryView?
)
