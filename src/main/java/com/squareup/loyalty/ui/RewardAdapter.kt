/*
 * Lists RewardWrapper items as SmartLineRow rows in a RecyclerView, and converts RewardTier values
 * between the server and client proto types. Clickable items get an enabled, emphasized row whose
 * debounced click runs the item's clickEvent. All other items get a disabled grey row whose click
 * listener does nothing.
 */
package com.squareup.loyalty.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.marketfont.MarketFont
import com.squareup.protos.client.loyalty.RewardTier
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.RewardTier as ServerRewardTier
import com.squareup.ui.account.view.SmartLineRow

@Deprecated("Use RewardRecyclerViewHelper when feature flag [DISCOUNT_APPLY_MULTIPLE_COUPONS] is on")
internal class RewardAdapter : RecyclerView.Adapter<ViewHolder>() {

  /**
   * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing, so all
   * visible rows rebind.
   */
  var items: List<RewardWrapper> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.crm_reward_row, parent, false) as SmartLineRow
    return ViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    val item = items[position]
    // Each branch sets the listener, enabled state, colors and weight, because a recycled row
    // would otherwise keep the styling of the item it showed before.
    with(holder.itemView as SmartLineRow) {
      setPreserveValueText(true)
      setTitleText(item.name)
      setValueVisible(true)
      setValueText(item.value)
      if (item.type is RewardWrapper.Type.Clickable) {
        setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            (view as SmartLineRow).also {
              (item.type as RewardWrapper.Type.Clickable).apply { clickEvent() }
            }
          }
        })
        isEnabled = true
        setTitleColor(R.color.marin_dark_gray)
        setTitleWeight(MarketFont.Weight.MEDIUM)
        setValueColor(R.color.marin_blue)
        endGlyph.setGlyphColor(resources.getColor(R.color.marin_blue))
      } else {
        // This no-op listener replaces any click handler left over from a clickable item that the
        // recycled row showed earlier.
        setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            (view as SmartLineRow)
          }
        })
        isEnabled = false
        setTitleColor(R.color.marin_medium_gray)
        setTitleWeight(MarketFont.Weight.REGULAR)
        setValueColor(R.color.marin_medium_gray)
        endGlyph.setGlyphColor(resources.getColor(R.color.marin_medium_gray))
      }
    }
  }

  override fun getItemCount(): Int = items.size
}

/**
 * Convert the server RewardTier to the client proto RewardTier
 */
fun ServerRewardTier.toRewardTier(): RewardTier {
  // Copies the coupon definition token, name and points into the client proto builder.
  return RewardTier.Builder()
      .coupon_definition_token(this.coupon_definition_token)
      .name(this.name)
      .points(this.points)
      .build()
}

/**
 * Convert the client proto RewardTier to the server RewardTier
 */
fun RewardTier.toRewardTier(): ServerRewardTier {
  // Does the reverse of the conversion above, copying the same three fields into the server
  // builder.
  return ServerRewardTier.Builder()
      .coupon_definition_token(this.coupon_definition_token)
      .name(this.name)
      .points(this.points)
      .build()
}
