/*
 * Sends any click on the date row to its item's onClick.
 */
package com.squareup.ui.crm.edit

import android.view.View

internal class DateRowClickListener(
  private val item: EditCustomerRow.DateRow
) : View.OnClickListener {
  override fun onClick(v: View?) {
    item.onClick()
  }
}
