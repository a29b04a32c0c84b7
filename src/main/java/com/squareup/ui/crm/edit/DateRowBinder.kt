/*
 * Fills the labels found by the creator with a date row's title and value and makes the whole row
 * clickable.
 */
package com.squareup.ui.crm.edit

import android.view.ViewGroup
import com.squareup.noho.NohoLabel
import shadow.com.squareup.cycler.StandardRowSpec

class DateRowBinder(
  private val creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow.DateRow, ViewGroup>,
  private val label: NohoLabel,
  private val value: NohoLabel
) : (Int, EditCustomerRow.DateRow) -> Unit {
  override fun invoke(
    position: Int,
    item: EditCustomerRow.DateRow
  ) {
    label.text = item.title
    // A missing date shows as empty text, so a reused view does not keep the previous item's date.
    value.text = item.value ?: ""

    // The listener goes on the whole inflated row, not only on the labels.
    creator.view.setOnClickListener(DateRowClickListener(item))
  }
}
