/*
 * Holds the views for cart header, footer and section-header rows and fills them from the matching
 * adapter item. Each holder looks up its TextViews once when it is created and only updates them
 * in bind. Each bind casts the item to one expected type, so the caller must pair a holder with an
 * item of that type or the cast throws ClassCastException.
 */
package com.squareup.ui.buyercart

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranCartFooter
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranCartHeader
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranCartHeader.TransactionType.EVEN_EXCHANGE
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranCartHeader.TransactionType.PURCHASE
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranCartHeader.TransactionType.REFUND
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BranSectionHeader
import com.squareup.ui.buyercart.BuyerCartAdapterItem.BuyerCartHeader

abstract class BuyerCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(item: BuyerCartAdapterItem)

  class BuyerCartHeaderViewHolder(itemView: View) : BuyerCartViewHolder(itemView) {
    val total: TextView = itemView.findViewById(R.id.total)

    override fun bind(item: BuyerCartAdapterItem) {
      item as BuyerCartHeader
      total.text = item.total
    }
  }

  class BranCartHeaderViewHolder(itemView: View) : BuyerCartViewHolder(itemView) {
    val total: TextView = itemView.findViewById(R.id.total)
    val title: TextView = itemView.findViewById(R.id.cart_title)

    override fun bind(item: BuyerCartAdapterItem) {
      item as BranCartHeader
      total.text = item.total
      // Colours are resolved from the row's own context on every bind.
      val context = itemView.context
      val refundColor: Int = ContextCompat.getColor(context, R.color.title_color_refund)
      val purchaseColor: Int = ContextCompat.getColor(context, R.color.title_color_purchase)
      val defaultColor: Int = ContextCompat.getColor(context, R.color.title_color_default)
      // Every branch sets both the title and total colours, so a recycled holder never keeps
      // colours from its previous row. REFUND and EVEN_EXCHANGE share the refund colour and differ
      // only in the title text.
      when (item.transactionType) {
        REFUND -> {
          title.setTextColor(refundColor)
          total.setTextColor(refundColor)
          title.setText(R.string.buyer_cart_title_refund)
        }
        EVEN_EXCHANGE -> {
          title.setTextColor(refundColor)
          total.setTextColor(refundColor)
          title.setText(R.string.buyer_cart_title_exchange_even)
        }
        // A purchase gives only the title the purchase colour and leaves the total in the default
        // colour. isOffline picks the title, e.g. true shows buyer_cart_title_offline and false
        // shows buyer_cart_title.
        PURCHASE -> {
          title.setTextColor(purchaseColor)
          total.setTextColor(defaultColor)
          title.setText(
              if (item.isOffline) R.string.buyer_cart_title_offline
              else R.string.buyer_cart_title
          )
        }
      }
    }
  }

  class BranCartFooterViewHolder(itemView: View) : BuyerCartViewHolder(itemView) {
    /**
     * The footer total is shown in the view with id price rather than total.
     */
    var total: TextView = itemView.findViewById(R.id.price)

    override fun bind(item: BuyerCartAdapterItem) {
      item as BranCartFooter
      total.text = item.total
    }
  }

  class BranSectionHeaderViewHolder(itemView: View) : BuyerCartViewHolder(itemView) {
    val label: TextView = itemView.findViewById(R.id.section_title)

    override fun bind(item: BuyerCartAdapterItem) {
      item as BranSectionHeader
      label.text = item.label
    }
  }
}
