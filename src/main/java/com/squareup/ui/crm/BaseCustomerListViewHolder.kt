/*
 * Holds the customer list view holders, one subclass per row type, with row-type ids in the
 * companion that match BaseCustomerListItem.ordinal. Each bind casts the item to its matching
 * subtype and fills the view, and a mismatched item throws ClassCastException.
 */
package com.squareup.ui.crm

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.rows.CustomerUnitRow

sealed class BaseCustomerListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  abstract fun bind(item: BaseCustomerListItem)

  /**
   * These ids must stay in step with the ordinal each BaseCustomerListItem subtype passes.
   */
  companion object {
    const val HEADER_ROW = 0
    const val CONTACT_ROW = 1
    const val LOADING_ROW = 2
    const val CREATE_CUSTOMER_ROW = 3
    const val ERROR_ROW = 4
  }

  class HeaderViewHolder(view: View) : BaseCustomerListViewHolder(view) {
    private val rowText: TextView
    init {
      rowText = view.findViewById(R.id.crm_list_header_row_text)
    }
    override fun bind(item: BaseCustomerListItem) {
      rowText.setText((item as BaseCustomerListItem.HeaderItem).str)
    }
  }
  class ContactViewHolder(private val customerUnitRow: CustomerUnitRow) : BaseCustomerListViewHolder(customerUnitRow) {
    override fun bind(item: BaseCustomerListItem) {
      item as BaseCustomerListItem.ContactItem
      customerUnitRow.setViewData(item.viewData)
      // Each bind installs a new debounced listener that replaces the old one, so a recycled row
      // runs only the latest item's callback.
      customerUnitRow.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          (view as CustomerUnitRow)
          item.clickEvent.invoke()
        }
      })
    }
  }

  /**
   * Loading and error rows show fixed layouts, so their bind does nothing.
   */
  class LoadingViewHolder(view: View) : BaseCustomerListViewHolder(view) {
    override fun bind(item: BaseCustomerListItem) {
    }
  }

  class CreateCustomerViewHolder(view: View) : BaseCustomerListViewHolder(view) {
    private val button: Button
    init {
      button = view.findViewById(R.id.crm_create_new_customer)
    }
    override fun bind(item: BaseCustomerListItem) {
      item as BaseCustomerListItem.CreateCustomerItem
      button.setText(item.buttonText)
      // As with contact rows, rebinding replaces the listener, so only the current item's callback
      // runs.
      button.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          (view as Button)
          item.clickEvent.invoke()
        }
      })
    }
  }

  class ErrorViewHolder(view: View) : BaseCustomerListViewHolder(view) {
    override fun bind(item: BaseCustomerListItem) {
    }
  }
}
