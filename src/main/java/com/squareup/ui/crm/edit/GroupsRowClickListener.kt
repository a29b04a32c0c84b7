/*
 * Forwards any click to the held GroupsRow's onClick, ignoring the view.
 */
package com.squareup.ui.crm.edit

import android.view.View

internal class GroupsRowClickListener(
  private val item: EditCustomerRow.GroupsRow
) : View.OnClickListener {
  override fun onClick(v: View?) {
    item.onClick()
  }
}
