/*
 * Models each row of a cart list as a sealed set of items that pair a stable id with the layout
 * resource the row inflates. Header and footer rows reuse their layout resource as the id. Section
 * headers and line items hash the display item's client_id, so their id stays fixed when other
 * fields change.
 */
package com.squareup.ui.buyercart

import com.squareup.comms.protos.seller.DisplayItem
import com.squareup.sdk.reader.api.R

sealed class BuyerCartAdapterItem {
  abstract val id: Int
  abstract val layoutId: Int

  data class BuyerCartHeader(internal val total: String) : BuyerCartAdapterItem() {
    override val id = R.layout.buyer_cart_list_header
    override val layoutId: Int
      get() = R.layout.buyer_cart_list_header
  }

  data class BranCartHeader(
    internal val total: String,
    internal val isOffline: Boolean,
    @JvmField val transactionType: TransactionType
  ) : BuyerCartAdapterItem() {
    override val id = R.layout.bran_cart_list_header
    override val layoutId: Int
      get() = R.layout.bran_cart_list_header

    enum class TransactionType {
      PURCHASE,
      REFUND,
      EVEN_EXCHANGE
    }
  }

  data class BranCartFooter(internal val total: String) : BuyerCartAdapterItem() {
    override val id = R.layout.bran_cart_list_footer
    override val layoutId: Int
      get() = R.layout.bran_cart_list_footer
  }

  data class BranSectionHeader(val displayItem: DisplayItem) : BuyerCartAdapterItem() {
    /**
     * client_id must be non-null, since !! throws NullPointerException otherwise; hashing it keeps
     * the id unchanged when the name changes.
     */
    override val id = displayItem.client_id!!.hashCode()
    override val layoutId: Int
      get() = R.layout.bran_cart_section_header
    /**
     * The label is captured once from the display item's name when the header is constructed.
     */
    val label = displayItem.name
  }

  /**
   * Both line-item kinds inherit this id getter, and it reads the overridden displayItem, so each
   * subclass supplies the client_id that is hashed.
   */
  sealed class AbstractBuyerCartItem(
    open val displayItem: DisplayItem,
    open val quantity: String
  ) : BuyerCartAdapterItem() {
    override val id: Int
      get() = displayItem.client_id!!.hashCode()

    data class BuyerCartItem(
      override val displayItem: DisplayItem,
      override val quantity: String
    ) : AbstractBuyerCartItem(displayItem, quantity) {
      override val layoutId = R.layout.buyer_cart_list_item
    }

    /**
     * Differs from BuyerCartItem only in its layout and the showDiffHighlight flag carried to the
     * row.
     */
    data class BranCartItem(
      override val displayItem: DisplayItem,
      override val quantity: String,
      val showDiffHighlight: Boolean
    ) : AbstractBuyerCartItem(displayItem, quantity) {
      override val layoutId = R.layout.bran_cart_list_item
    }
  }
}
