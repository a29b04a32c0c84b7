/*
 * Shows a boolean row's title and value on a reused checkable row and sends later check changes
 * back to that row's item.
 */
package com.squareup.ui.crm.edit

import android.text.TextUtils
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.singleLineLabel

class BooleanRowBinder : (Int, EditCustomerRow.BooleanRow, NohoCheckableRow) -> Unit {
  override fun invoke(
    position: Int,
    item: EditCustomerRow.BooleanRow,
    row: NohoCheckableRow
  ) {
    row.label = item.title
    row.singleLineLabel(TextUtils.TruncateAt.END)
    // Dropping the old listener first means setting isChecked below cannot reach a listener left
    // from this view's previous item.
    row.onCheckedChange = null
    row.isChecked = item.value
    row.onCheckedChange(BooleanRowCheckedListener(item))
  }
}
