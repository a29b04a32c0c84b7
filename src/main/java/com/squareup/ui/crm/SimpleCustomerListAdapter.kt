/*
 * Shows a list of BaseCustomerListItem values as RecyclerView rows. Each item's ordinal serves as
 * its view type. onCreateViewHolder turns that number into a holder for the matching row, and
 * onBindViewHolder hands the item to the holder's bind. Assigning items redraws the whole list.
 */
package com.squareup.ui.crm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.BaseCustomerListViewHolder.ContactViewHolder
import com.squareup.ui.crm.BaseCustomerListViewHolder.CreateCustomerViewHolder
import com.squareup.ui.crm.BaseCustomerListViewHolder.ErrorViewHolder
import com.squareup.ui.crm.BaseCustomerListViewHolder.HeaderViewHolder
import com.squareup.ui.crm.BaseCustomerListViewHolder.LoadingViewHolder
import com.squareup.ui.crm.rows.CustomerUnitRow

class SimpleCustomerListAdapter : RecyclerView.Adapter<BaseCustomerListViewHolder>() {
  var items: List<BaseCustomerListItem> = emptyList()
    set(value) {
      // notifyDataSetChanged then rebinds every row, with no per-item change animations.
      field = value
      notifyDataSetChanged()
    }

  // View types are the ordinals reported by the list items.
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseCustomerListViewHolder = when (viewType) {
    // The numbers 0 to 4 must match the ordinals the items report; any other value throws.
    0 ->
      HeaderViewHolder(parent.inflate(R.layout.crm_customer_list_header_row))

    // Contact rows are built in code rather than inflated.
    1 ->
      ContactViewHolder(CustomerUnitRow(parent.context))

    2 ->
      LoadingViewHolder(parent.inflate(R.layout.crm_customer_list_loading_row))

    3 ->
      CreateCustomerViewHolder(parent.inflate(R.layout.crm_choose_customer_list_create_customer_row))

    4 ->
      ErrorViewHolder(parent.inflate(R.layout.crm_customer_list_error_row))

    else -> throw IllegalStateException("Unexpected row type")
  }

  private fun ViewGroup.inflate(
    res: Int
  ): View {
    // Passing the parent with attachToRoot false applies its layout params without attaching the
    // view, which RecyclerView does itself.
    return LayoutInflater.from(context)
        .inflate(res, this, false)
  }

  override fun getItemViewType(position: Int) = items[position].ordinal

  override fun onBindViewHolder(
    holder: BaseCustomerListViewHolder,
    position: Int
  ) {
    holder.bind(items[position])
  }

  override fun getItemCount() = items.size

}
