/*
 * Binds one cart line item into a row view. The base holder fills in the name, price, quantity,
 * the optional per-unit text and the description, then rebuilds the discount and tax sub-rows on
 * every bind. The two nested subclasses supply the text style and top margin used by those
 * generated sub-rows, and one of them also animates a highlight strip when the item's diff flag
 * changes. `bind` must receive an `AbstractBuyerCartItem`, and the Bran variant must receive a
 * `BranCartItem`, or the cast throws.
 */
package com.squareup.ui.buyercart

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.marketfont.MarketTextView
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

abstract class CartItemViewHolder(
  itemView: View
) : BuyerCartViewHolder(itemView) {
  /**
   * Views are looked up once, at construction, so the inflated layout must contain each of these
   * ids.
   */
  private val title: TextView = itemView.findViewById(R.id.item_name)
  private val price: TextView = itemView.findViewById(R.id.item_price)
  private val quantity: TextView = itemView.findViewById(R.id.item_quantity)
  private val perUnitPriceAndQuantity: TextView =
    itemView.findViewById(R.id.item_per_unit_price_and_quantity)
  private val description: TextView = itemView.findViewById(R.id.item_description)
  private val perItemDiscounts: ViewGroup = itemView.findViewById(R.id.per_item_discounts)
  private val taxesBreakdown: ViewGroup = itemView.findViewById(R.id.tax_breakdown)

  /**
   * Text appearance resource applied to every discount and tax sub-row built in `bind`.
   */
  internal abstract val styleId: Int
  /**
   * Top margin in pixels for each generated sub-row; it is read again on each bind.
   */
  internal abstract fun getMarginTopInPx(resources: Resources): Int

  override fun bind(adapterItem: BuyerCartAdapterItem) {
    val item = adapterItem as BuyerCartAdapterItem.AbstractBuyerCartItem
    val displayItem = item.displayItem

    // The name must be non-null or `!!` throws. The trim removes leading and trailing spaces and
    // control characters.
    title.text = displayItem.name!!.trim { it <= ' ' }
    price.text = displayItem.price

    quantity.text = item.quantity

    perUnitPriceAndQuantity.text = displayItem.per_unit_price_and_quantity
    // The view is hidden when there is no per-unit text, so the empty line takes no space.
    Views.setVisibleOrGone(perUnitPriceAndQuantity, displayItem.per_unit_price_and_quantity != null)

    description.text = displayItem.description
    description.visibility = when {
      displayItem.description == null -> View.GONE
      else -> View.VISIBLE
    }

    val resources = perItemDiscounts.resources
    // A single `LayoutParams` instance is shared by every sub-row created in this bind.
    val layoutParams = createLayoutParams(getMarginTopInPx(resources))

    // `bind` can run again on the same holder. Without clearing, rows from the earlier item would
    // stay and new ones would be appended after them.
    perItemDiscounts.removeAllViews()
    displayItem.discounts.forEach {
      // Each discount name must be non-null or `!!` throws.
      perItemDiscounts.addView(
        createDiscountRow(it.name!!, perItemDiscounts.context, styleId, layoutParams)
      )
    }

    taxesBreakdown.removeAllViews()
    displayItem.taxes.forEach {
      taxesBreakdown.addView(
          createTaxRow(it.name, it.amount, taxesBreakdown.context, styleId, layoutParams)
      )
    }
  }

  private fun createDiscountRow(
    name: String,
    context: Context,
    styleId: Int,
    layoutParams: LinearLayout.LayoutParams
  ): View {
    return MarketTextView(context).apply {
      // Uses the two-argument `setTextAppearance(Context, int)` overload.
      setTextAppearance(context, styleId)
      text = name
      this.layoutParams = layoutParams
    }
  }

  private fun createTaxRow(
    name: String?,
    amount: String?,
    context: Context,
    styleId: Int,
    layoutParams: LinearLayout.LayoutParams
  ): View {
    // Fills the name and amount placeholders of the localized tax-row pattern.
    val body = Phrase
      .from(context.resources.getString(R.string.buyer_cart_tax_additive_row))
      .put("name", name)
      .put("amount", amount)
      .format()

    return MarketTextView(context).apply {
      setTextAppearance(context, styleId)
      text = body
      this.layoutParams = layoutParams
    }
  }

  private fun createLayoutParams(marginTopInPx: Int): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      // Only the top margin is set, which spaces the stacked sub-rows vertically.
      setMargins(0, marginTopInPx, 0, 0)
    }
  }

  class BranCartItemViewHolder(itemView: View) :
      CartItemViewHolder(itemView) {
    private val cartDiffHighlight: View = itemView.findViewById(R.id.cart_diff_highlight)
    /**
     * The platform's short animation duration, used for both the slide-in and the fade-out.
     */
    private val shortAnimTimeMs = itemView.resources.getInteger(android.R.integer.config_shortAnimTime)

    override val styleId = R.style.Label_LightGray

    override fun getMarginTopInPx(resources: Resources): Int {
      return resources.getDimension(R.dimen.cart_item_description_top_padding).toInt()
    }

    override fun bind(adapterItem: BuyerCartAdapterItem) {
      super.bind(adapterItem)
      val item = adapterItem as BuyerCartAdapterItem.AbstractBuyerCartItem.BranCartItem
      // Slide the highlight in when it newly appears, fade it out when it is no longer wanted.
      if (item.showDiffHighlight && Views.isGone(cartDiffHighlight)) {
        // The slide-in runs only when the highlight is currently gone, so repeated binds with the
        // flag still set do not restart it.
        Views.slideInFromLeft(cartDiffHighlight, shortAnimTimeMs)
      } else if (!item.showDiffHighlight) {
        // This runs on every bind where the flag is false, whether or not the highlight is
        // showing.
        Views.fadeOutToGone(cartDiffHighlight, shortAnimTimeMs)
      }
    }
  }

  class BuyerCartItemViewHolder(itemView: View) :
      CartItemViewHolder(itemView) {

    /**
     * This variant differs from the Bran one only in its style and its margin dimension, and it
     * has no highlight.
     */
    override val styleId = R.style.Label_LightGray_BuyerCart

    override fun getMarginTopInPx(resources: Resources): Int {
      return resources.getDimension(R.dimen.buyer_cart_item_description_top_padding).toInt()
    }
  }
}
