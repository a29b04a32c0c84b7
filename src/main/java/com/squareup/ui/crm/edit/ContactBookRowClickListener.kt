/*
 * Turns any click on the view into a call to the bound row's onClick.
 */
package com.squareup.ui.crm.edit

import android.view.View

internal class ContactBookRowClickListener(
  private val item: EditCustomerRow.ContactBookRow
) : View.OnClickListener {
  override fun onClick(v: View?) {
    item.onClick()
  }
}
