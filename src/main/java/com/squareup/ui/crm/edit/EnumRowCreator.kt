/*
 * Builds a read-only row that shows a title and the item's selected values as one list phrase;
 * tapping the row calls the bound item's onClick.
 */
package com.squareup.ui.crm.edit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.noho.NohoLabel
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.edit.EditCustomerRow.EnumRow
import com.squareup.util.ListPhrase
import shadow.com.squareup.cycler.StandardRowSpec

internal class EnumRowCreator(private val layoutId: Int) :
    (StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>, Context) -> Unit {
  override fun invoke(
    creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>,
    context: Context
  ) {
    with(creator) {
      view = View.inflate(context, layoutId, null) as ViewGroup

      val title = view.findViewById<NohoLabel>(R.id.crm_noho_label)
      val value = view.findViewById<NohoLabel>(R.id.crm_noho_value)

      bind { _, item ->
        item as EnumRow

        title.text = item.title
        value.text = ListPhrase.from(view, R.string.list_pattern_short).format(item.selected)
        // The listener is set on each bind, so a reused view calls the current item's onClick
        // rather than a previous item's.
        view.setOnClickListener { item.onClick() }
      }
    }
  }
}
