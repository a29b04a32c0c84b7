/*
 * Shows a groups row's title and its group names as one phrase, and makes the whole row open the
 * item's click action.
 */
package com.squareup.ui.crm.edit

import android.view.ViewGroup
import com.squareup.noho.NohoLabel
import com.squareup.sdk.reader.api.R
import com.squareup.util.ListPhrase
import shadow.com.squareup.cycler.StandardRowSpec

class GroupsRowBinder(
  private val creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow.GroupsRow, ViewGroup>,
  private val label: NohoLabel,
  private val value: NohoLabel
) : (Int, EditCustomerRow.GroupsRow) -> Unit {
  override fun invoke(
    position: Int,
    item: EditCustomerRow.GroupsRow
  ) {
    label.text = item.title
    // Joins the group names into one phrase using the short list pattern, with resources looked up
    // through the row's view.
    value.text = ListPhrase.from(
        creator.view,
        R.string.list_pattern_short
    )
      .format(item.groups)
    // Each bind sets a new listener for the current item, replacing the one from the view's
    // previous item.
    creator.view.setOnClickListener(GroupsRowClickListener(item))
  }
}
