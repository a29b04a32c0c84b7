/*
 * Turns the model's list of floating menu items into RecyclerView rows, choosing a layout per item
 * kind and wiring clicks back to the model. Each item's view type is the ordinal of its ViewType,
 * and onCreateViewHolder maps it back to that entry's layout resource, so each row is inflated
 * from the layout its item declares. setItems swaps in a whole new list and redraws every row.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.sdk.mobilepayments.mockreader.ui.R
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingMenuItem.Divider
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingMenuItem.Header
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingMenuItem.Item
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingMenuItem.PreviewSelectedItem
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingMenuItem.SelectableItem
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingMenuItem.ViewType

internal class FloatingViewListAdapter(private val model: FloatingViewModel) :
  RecyclerView.Adapter<FloatingViewListAdapter.ItemViewHolder>() {
  private var menuItems: List<FloatingMenuItem> = listOf()

  fun setItems(newItems: List<FloatingMenuItem>) {
    menuItems = newItems
    // Replaces the list wholesale without diffing, so every visible row is rebound.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val layout = ViewType.entries[viewType].resourceId
    val view = LayoutInflater.from(parent.context)
      .inflate(layout, parent, false)
    return ItemViewHolder(view)
  }

  override fun getItemViewType(position: Int): Int = menuItems[position].viewType.ordinal
  override fun getItemCount(): Int = menuItems.size
  /**
   * Every clickable kind hands its own item to model.onItemSelected. Headers and dividers set no
   * click listener.
   */
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    when (val item = menuItems[position]) {
      is Header -> {
        holder.text?.setText(item.textId)
      }

      is PreviewSelectedItem -> {
        holder.text?.setText(item.textId)
        holder.itemView.setOnClickListener { model.onItemSelected(item) }
      }

      is Item -> {
        holder.text?.setText(item.textId)
        holder.itemView.setOnClickListener { model.onItemSelected(item) }
        holder.icon?.setImageResource(item.iconId)
        holder.icon?.visibility = View.VISIBLE
      }

      is SelectableItem -> {
        holder.text?.setText(item.textId)
        holder.itemView.setOnClickListener { model.onItemSelected(item) }
        // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected rows keep
        // their text aligned.
        holder.icon?.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
      }

      Divider -> { // No bindings for a divider
      }
    }
  }

  class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable because findViewById returns null when an item kind's layout has no such view,
     * which is why binding uses safe calls.
     */
    var text: TextView? = itemView.findViewById(R.id.mpsdk_menu_item_text)
    var icon: ImageView? = itemView.findViewById(R.id.mpsdk_menu_item_icon)
  }
}
